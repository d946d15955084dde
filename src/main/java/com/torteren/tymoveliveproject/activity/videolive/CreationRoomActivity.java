/*
 * Drives a room-creation screen: a four-column grid of category labels with one highlighted, an
 * audio/video type toggle, two audio sub-option chips, a cover image and three background slots.
 * Tapping the cover or slot 1 sets ImageType and opens the picture selector with request code 17.
 * onActivityResult then reads ImageType to decide whether the picked image fills the cover or the
 * background thumbnail. Slot 1 records in previousSlot which slot was highlighted before it, so a
 * cancelled pick made before any background exists can restore that highlight. Selection state
 * lives only in fields and in the visibility of the check-mark views.
 */
package com.torteren.tymoveliveproject.activity.videolive;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.selectPhoto.GlideEngine;
import com.selector.picture.lib.PictureSelector;
import com.selector.picture.lib.config.PictureMimeType;
import com.selector.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected category is positionRoomType, the room type is isRoomType and the chosen background
 * path is RoomBJPath. Which background slot is highlighted is not stored; it is read back from the
 * visibility of the three check-mark views.
 */
public class CreationRoomActivity extends BaseActivity {
    @BindView(R.id.recy_room_type)
    RecyclerView recy_room_type;
    @BindView(R.id.rl_itemImage1)
    RelativeLayout rl_itemImage1;
    @BindView(R.id.rl_itemImage2)
    RelativeLayout rl_itemImage2;
    @BindView(R.id.rl_itemImage3)
    RelativeLayout rl_itemImage3;
    @BindView(R.id.iv_image_xuanzhong1)
    ImageView iv_image_xuanzhong1;
    @BindView(R.id.iv_image_xuanzhong2)
    ImageView iv_image_xuanzhong2;
    @BindView(R.id.iv_image_xuanzhong3)
    ImageView iv_image_xuanzhong3;
    @BindView(R.id.iv_imageSD)
    ImageView iv_imageSD;
    @BindView(R.id.tv_imageadd)
    TextView tv_imageadd;
    @BindView(R.id.iv_room_audio)
    ImageView iv_room_audio;
    @BindView(R.id.tv_room_audio)
    TextView tv_room_audio;
    @BindView(R.id.iv_room_video)
    ImageView iv_room_video;
    @BindView(R.id.tv_room_video)
    TextView tv_room_video;
    @BindView(R.id.ll_roomType_audio)
    LinearLayout ll_roomType_audio;
    @BindView(R.id.ll_roomType_video)
    LinearLayout ll_roomType_video;
    @BindView(R.id.tv_audio_typeOne)
    TextView tv_audio_typeOne;
    @BindView(R.id.tv_audio_typeTwo)
    TextView tv_audio_typeTwo;
    @BindView(R.id.ll_paimai)
    LinearLayout ll_paimai;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;

    /**
     * Category labels added in initData; the adapter binds each row from this list by position,
     * and positionRoomType indexes into it.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index of the highlighted category row; it starts at 0, so the first label shows as selected
     * before any tap.
     */
    private int positionRoomType = 0;
    /**
     * True after the audio toggle is tapped and false after the video toggle; it starts true.
     */
    private boolean isRoomType = true;
    /**
     * Path of the picked background image. It stays null until a background pick succeeds, and
     * while it is null a cancelled picker undoes the slot 1 highlight.
     */
    private String RoomBJPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creation_room;
    }

    @Override
    protected void initData() {
        initTitle("创建房间", "", true);
        // The order of these adds fixes each label's position in the grid and the value
        // positionRoomType holds for it.
        list.add("交友");
        list.add("电台");
        list.add("音乐");
        list.add("情感");
        list.add("男神");
        list.add("女神");
    }

    @Override
    protected void initView() {

        // Four columns, so the six labels lay out as a row of four and a row of two.
        recy_room_type.setLayoutManager(new GridLayoutManager(this, 4));
        recy_room_type.setAdapter(new BaseRVAdapter(CreationRoomActivity.this, list) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.rect_roomtype_item;
            }


            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                TextView tv_typeItem = holder.getTextView(R.id.tv_typeItem);
                tv_typeItem.setText(list.get(position));
                // Only the row whose position equals positionRoomType gets the selected background
                // and white text. Every other row is reset explicitly, because a recycled holder
                // keeps the style of the row it showed before.
                if (positionRoomType == position) {
                    tv_typeItem.setBackground(getResources().getDrawable(R.drawable.line_stely_15dp_bg));
                    tv_typeItem.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_typeItem.setBackground(getResources().getDrawable(R.drawable.ling_15dp_bg));
                    tv_typeItem.setTextColor(getResources().getColor(R.color.black));
                }

                tv_typeItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is the final value captured when this row was bound.
                        // notifyDataSetChanged rebinds every row, so the old highlight is cleared
                        // and the new one is drawn.
                        positionRoomType = position;
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Selects the audio type: it sets isRoomType, shows ll_paimai and swaps icons, backgrounds and
     * text colours so audio looks selected and video does not.
     */
    @OnClick(R.id.ll_roomType_audio)
    public void ll_roomType_audio() {
        isRoomType = true;
        ll_paimai.setVisibility(View.VISIBLE);
        iv_room_audio.setImageResource(R.drawable.room_yuyin_iconsss);
        iv_room_video.setImageResource(R.drawable.room_shexiang_iconss);
        ll_roomType_audio.setBackground(getResources().getDrawable(R.drawable.room_fangjianleixing_btn_xz));
        ll_roomType_video.setBackground(getResources().getDrawable(R.drawable.room_fangjianleixing_weixz_btn));
        tv_room_audio.setTextColor(getResources().getColor(R.color.white));
        tv_room_video.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Mirror of the audio handler; ll_paimai is set to GONE, so it also gives up its layout space.
     */
    @OnClick(R.id.ll_roomType_video)
    public void ll_roomType_video() {
        isRoomType = false;
        ll_paimai.setVisibility(View.GONE);
        iv_room_audio.setImageResource(R.drawable.room_maikefeng_heise_icon);
        iv_room_video.setImageResource(R.drawable.room_shebxiang_iconsss);
        ll_roomType_audio.setBackground(getResources().getDrawable(R.drawable.room_fangjianleixing_weixz_btn));
        ll_roomType_video.setBackground(getResources().getDrawable(R.drawable.room_fangjianleixing_btn_xz));
        tv_room_audio.setTextColor(getResources().getColor(R.color.black));
        tv_room_video.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The two audio chips are exclusive only visually: each handler styles itself as selected and
     * the other as unselected, and no field records which one is chosen.
     */
    @OnClick(R.id.tv_audio_typeOne)
    public void tv_audio_typeOne() {
        tv_audio_typeOne.setBackground(getResources().getDrawable(R.drawable.line_stely_15dp_bg));
        tv_audio_typeOne.setTextColor(getResources().getColor(R.color.white));

        tv_audio_typeTwo.setBackground(getResources().getDrawable(R.drawable.ling_15dp_bg));
        tv_audio_typeTwo.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick(R.id.tv_audio_typeTwo)
    public void tv_audio_typeTwo() {
        tv_audio_typeTwo.setBackground(getResources().getDrawable(R.drawable.line_stely_15dp_bg));
        tv_audio_typeTwo.setTextColor(getResources().getColor(R.color.white));

        tv_audio_typeOne.setBackground(getResources().getDrawable(R.drawable.ling_15dp_bg));
        tv_audio_typeOne.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * ImageType must be set before the picker opens, because onActivityResult reads it to send the
     * result to the cover. Nothing happens when requestPermission returns false.
     */
    @OnClick(R.id.rl_roomFM)
    public void rl_roomFM() {
        if (requestPermission()) {
            ImageType = 1;
            isCameraSelectorPic();
        }
    }

    /**
     * Slot 1 is the only slot that opens the picker; slots 2 and 3 only change the highlight.
     */
    @OnClick(R.id.rl_itemImage1)
    public void rl_itemImage1() {
        // previousSlot is captured only when slot 1 is not already selected. A second tap on slot
        // 1 therefore keeps the slot that was chosen before the first tap.
        if (iv_image_xuanzhong1.getVisibility() != View.VISIBLE) {
            // Example: with slot 3 highlighted, slot 2's mark is not VISIBLE but slot 3's is, so
            // previousSlot becomes 3; with neither visible it becomes 0.
            previousSlot = iv_image_xuanzhong2.getVisibility() == View.VISIBLE ? 2
                    : iv_image_xuanzhong3.getVisibility() == View.VISIBLE ? 3 : 0;
        }
        if (requestPermission()) {
            ImageType = 2;
            isCameraSelectorPic();
        }
        // The highlight is applied right away, whether or not the picker opened. It is rolled back
        // in onActivityResult if the pick is cancelled before any background exists.
        rl_itemImage1.setBackground(getResources().getDrawable(R.drawable.room_beijing_line3));
        rl_itemImage2.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
        rl_itemImage3.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));

        iv_image_xuanzhong1.setVisibility(View.VISIBLE);
        iv_image_xuanzhong2.setVisibility(View.GONE);
        iv_image_xuanzhong3.setVisibility(View.GONE);

    }

    /**
     * Only restyles. It is also called from onActivityResult to restore slot 2 after a cancelled
     * slot 1 pick.
     */
    @OnClick(R.id.rl_itemImage2)
    public void rl_itemImage2() {
        rl_itemImage1.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
        rl_itemImage2.setBackground(getResources().getDrawable(R.drawable.room_beijing_line3));
        rl_itemImage3.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));

        iv_image_xuanzhong2.setVisibility(View.VISIBLE);
        iv_image_xuanzhong1.setVisibility(View.GONE);
        iv_image_xuanzhong3.setVisibility(View.GONE);

    }

    /**
     * Same as slot 2 for the third slot, and likewise used to restore an earlier highlight.
     */
    @OnClick(R.id.rl_itemImage3)
    public void rl_itemImage3() {
        rl_itemImage1.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
        rl_itemImage2.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
        rl_itemImage3.setBackground(getResources().getDrawable(R.drawable.room_beijing_line3));

        iv_image_xuanzhong3.setVisibility(View.VISIBLE);
        iv_image_xuanzhong2.setVisibility(View.GONE);
        iv_image_xuanzhong1.setVisibility(View.GONE);

    }


    /**
     * Request code passed to forResult and checked in onActivityResult to recognise this picker's
     * result.
     */
    private final int REQUEST_CODE_CHOOSE_Head = 17;
    /**
     * 1 when the picker was opened for the cover, 2 for background slot 1; it keeps its last value
     * between picks.
     */
    private int ImageType = 0;
    /**
     * Background slot that was highlighted before the last tap on slot 1, or 0 if none.
     */
    private int previousSlot = 0;

    /**
     * 拍照选择图片
     */
    private void isCameraSelectorPic() {
        // Opens the gallery for images only, with a camera entry, exactly one selection and
        // compression enabled. The result comes back through onActivityResult with
        // REQUEST_CODE_CHOOSE_Head.
        PictureSelector.create(CreationRoomActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isGif(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(REQUEST_CODE_CHOOSE_Head);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is treated as a cancelled pick. This branch checks neither requestCode nor
        // ImageType, so it also runs after a cancelled cover pick.
        if (data == null) {

            if (RoomBJPath == null) {
                // If slot 1 is still marked, fall back to previousSlot. Example: with previousSlot
                // 2, slot 1 is cleared and rl_itemImage2() runs; with 0, no slot is left
                // highlighted.
                int slot = iv_image_xuanzhong1.getVisibility() == View.VISIBLE ? previousSlot : 0;
                rl_itemImage1.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
                iv_image_xuanzhong1.setVisibility(View.GONE);
                if (slot == 2) {
                    rl_itemImage2();
                } else if (slot == 3) {
                    rl_itemImage3();
                }
            }

        } else {
            if (requestCode == REQUEST_CODE_CHOOSE_Head) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // An empty result list leaves every view unchanged. Only the first entry is used,
                // matching maxSelectNum(1).
                if (list.size() > 0) {
                    String path = list.get(0).getPath();
                    // Cover result: only the cover ImageView is updated, and no field stores the
                    // path.
                    if (ImageType == 1) {
                        Helper.loadRound(this, path, iv_fengmian, 10);
                    } else if (ImageType == 2) {
                        iv_imageSD.setVisibility(View.VISIBLE);
                        // Once the path is stored, later cancellations no longer undo the slot 1
                        // highlight.
                        RoomBJPath = path;
                        Helper.loadRound(this, path, iv_imageSD, 10);
                        tv_imageadd.setVisibility(View.GONE);

                        // Re-applies slot 1 as the selected slot, the same styling rl_itemImage1
                        // sets, so the thumbnail and the highlight agree.
                        rl_itemImage1.setBackground(getResources().getDrawable(R.drawable.room_beijing_line3));
                        rl_itemImage2.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));
                        rl_itemImage3.setBackground(getResources().getDrawable(R.drawable.ling_10dp_bg));

                        iv_image_xuanzhong1.setVisibility(View.VISIBLE);
                        iv_image_xuanzhong2.setVisibility(View.GONE);
                        iv_image_xuanzhong3.setVisibility(View.GONE);

                    }
                }
            }
        }
    }
}
