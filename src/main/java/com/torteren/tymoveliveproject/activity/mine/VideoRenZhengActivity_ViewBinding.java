/*
 * Binds the activity's single TextView from a view tree and clears that binding again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class VideoRenZhengActivity_ViewBinding implements Unbinder {
    private VideoRenZhengActivity target;

    public VideoRenZhengActivity_ViewBinding(VideoRenZhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoRenZhengActivity_ViewBinding(VideoRenZhengActivity target, View source) {
        this.target = target;

        target.tv_renzShuoming = Utils.findRequiredViewAsType(source, R.id.tv_renzShuoming, "field 'tv_renzShuoming'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoRenZhengActivity target = this.target;
        // unbind may run only once. The first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_renzShuoming = null;
    }
}
