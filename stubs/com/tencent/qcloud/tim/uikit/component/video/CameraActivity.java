/*
 * Stand-in for the old TUIKit's CameraActivity (not served): takes a photo (extra "camera_type"
 * 257) or records a video (258) through the served PictureSelector's camera, reports it to the
 * static mCallBack (a photo as its path; a video as an Intent with "camera_video_path", a cover
 * frame "camera_image_path", "image_width", "image_height" and "video_time") and closes.
 * Cancelling closes without a report.
 */
package com.tencent.qcloud.tim.uikit.component.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CameraActivity extends AppCompatActivity {
    private static final int BUTTON_STATE_ONLY_RECORDER = 258;

    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        final boolean video = getIntent().getIntExtra("camera_type", 0) == BUTTON_STATE_ONLY_RECORDER;
        PictureSelector.create(this)
                .openCamera(video ? SelectMimeType.ofVideo() : SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty() && mCallBack != null) {
                            LocalMedia media = result.get(0);
                            String path = TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
                            if (video) {
                                Intent data = new Intent();
                                data.putExtra("camera_image_path", coverOf(path));
                                data.putExtra("camera_video_path", path);
                                data.putExtra("image_width", media.getWidth());
                                data.putExtra("image_height", media.getHeight());
                                data.putExtra("video_time", media.getDuration());
                                mCallBack.onSuccess(data);
                            } else {
                                mCallBack.onSuccess(path);
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    /** The video's first frame saved as a JPEG in the cache, or null if it cannot be read. */
    private String coverOf(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) return null;
            File cover = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cover.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // nothing left to free
            }
        }
    }
}
