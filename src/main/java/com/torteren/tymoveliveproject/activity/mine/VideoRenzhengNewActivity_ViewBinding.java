/*
 * Connects VideoRenzhengNewActivity's three views from a view tree and routes clicks on the image
 * area and the confirm button to the activity's methods of the same names through debouncing
 * listeners. The one-argument constructor searches the window's decor view, so the content view
 * must already be set, and each lookup throws if its id is absent. The two clickable views are
 * kept in fields so unbind can detach their listeners as well as null the activity's fields.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class VideoRenzhengNewActivity_ViewBinding implements Unbinder {
    private VideoRenzhengNewActivity target;

    private View viewRlLineImage;
    private View viewTvQueding;

    public VideoRenzhengNewActivity_ViewBinding(VideoRenzhengNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoRenzhengNewActivity_ViewBinding(final VideoRenzhengNewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_line_image, "field 'rl_line_image' and method 'rl_line_image'");
        target.rl_line_image = Utils.castView(view, R.id.rl_line_image, "field 'rl_line_image'", RelativeLayout.class);
        viewRlLineImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_line_image();
            }
        });
        target.iv_imageVideo = Utils.findRequiredViewAsType(source, R.id.iv_imageVideo, "field 'iv_imageVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'tv_queding'");
        target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
        viewTvQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_queding();
            }
        });
    }

    @Override
    public void unbind() {
        VideoRenzhengNewActivity target = this.target;
        // A second unbind call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_line_image = null;
        target.iv_imageVideo = null;
        target.tv_queding = null;

        // Removing the listeners drops the references to target that each anonymous listener
        // captured as a final parameter.
        viewRlLineImage.setOnClickListener(null);
        viewRlLineImage = null;
        viewTvQueding.setOnClickListener(null);
        viewTvQueding = null;
    }
}
