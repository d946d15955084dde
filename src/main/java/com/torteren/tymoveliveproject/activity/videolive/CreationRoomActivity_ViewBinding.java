/*
 * Connects CreationRoomActivity's @BindView fields to views found under a root view, and hooks
 * each @OnClick handler to its view through ButterKnife debouncing listeners. The constructor
 * fills every field and listener in one pass. A missing id or a wrong view type makes the Utils
 * lookups throw, so the layout and the fields must agree. unbind() reverses the work once: it
 * nulls the activity's fields, removes the listeners and drops its own references, and a second
 * call throws.
 */
package com.torteren.tymoveliveproject.activity.videolive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.tymoveliveproject.R;

public class CreationRoomActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there stops a second unbind.
     */
    private CreationRoomActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those fields before it clears
     * these views' listeners. rl_roomFM has no field at all, so rlRoomFMView is its only
     * reference.
     */
    private View rlItemImage1View;
    private View rlItemImage2View;
    private View rlItemImage3View;
    private View llRoomTypeAudioView;
    private View llRoomTypeVideoView;
    private View tvAudioTypeOneView;
    private View tvAudioTypeTwoView;
    private View rlRoomFMView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public CreationRoomActivity_ViewBinding(CreationRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreationRoomActivity_ViewBinding(final CreationRoomActivity target, View source) {
        this.target = target;

        // The description string is used only in the error message when the id is missing or the
        // view has another type.
        target.recy_room_type = Utils.findRequiredViewAsType(source, R.id.recy_room_type, "field 'recy_room_type'", RecyclerView.class);
        View view;
        // Clickable views are looked up once as a plain View, then cast for the field and given a
        // listener, so one instance serves both.
        view = Utils.findRequiredView(source, R.id.rl_itemImage1, "field 'rl_itemImage1' and method 'rl_itemImage1'");
        target.rl_itemImage1 = Utils.castView(view, R.id.rl_itemImage1, "field 'rl_itemImage1'", RelativeLayout.class);
        rlItemImage1View = view;
        // Each listener calls through to target, which the anonymous class captures; this is why
        // unbind removes the listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_itemImage1();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_itemImage2, "field 'rl_itemImage2' and method 'rl_itemImage2'");
        target.rl_itemImage2 = Utils.castView(view, R.id.rl_itemImage2, "field 'rl_itemImage2'", RelativeLayout.class);
        rlItemImage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_itemImage2();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_itemImage3, "field 'rl_itemImage3' and method 'rl_itemImage3'");
        target.rl_itemImage3 = Utils.castView(view, R.id.rl_itemImage3, "field 'rl_itemImage3'", RelativeLayout.class);
        rlItemImage3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_itemImage3();
            }
        });
        // Views with no @OnClick handler are bound as fields only.
        target.iv_image_xuanzhong1 = Utils.findRequiredViewAsType(source, R.id.iv_image_xuanzhong1, "field 'iv_image_xuanzhong1'", ImageView.class);
        target.iv_image_xuanzhong2 = Utils.findRequiredViewAsType(source, R.id.iv_image_xuanzhong2, "field 'iv_image_xuanzhong2'", ImageView.class);
        target.iv_image_xuanzhong3 = Utils.findRequiredViewAsType(source, R.id.iv_image_xuanzhong3, "field 'iv_image_xuanzhong3'", ImageView.class);
        target.iv_imageSD = Utils.findRequiredViewAsType(source, R.id.iv_imageSD, "field 'iv_imageSD'", ImageView.class);
        target.tv_imageadd = Utils.findRequiredViewAsType(source, R.id.tv_imageadd, "field 'tv_imageadd'", TextView.class);
        target.iv_room_audio = Utils.findRequiredViewAsType(source, R.id.iv_room_audio, "field 'iv_room_audio'", ImageView.class);
        target.tv_room_audio = Utils.findRequiredViewAsType(source, R.id.tv_room_audio, "field 'tv_room_audio'", TextView.class);
        target.iv_room_video = Utils.findRequiredViewAsType(source, R.id.iv_room_video, "field 'iv_room_video'", ImageView.class);
        target.tv_room_video = Utils.findRequiredViewAsType(source, R.id.tv_room_video, "field 'tv_room_video'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_roomType_audio, "field 'll_roomType_audio' and method 'll_roomType_audio'");
        target.ll_roomType_audio = Utils.castView(view, R.id.ll_roomType_audio, "field 'll_roomType_audio'", LinearLayout.class);
        llRoomTypeAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_roomType_audio();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_roomType_video, "field 'll_roomType_video' and method 'll_roomType_video'");
        target.ll_roomType_video = Utils.castView(view, R.id.ll_roomType_video, "field 'll_roomType_video'", LinearLayout.class);
        llRoomTypeVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_roomType_video();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio_typeOne, "field 'tv_audio_typeOne' and method 'tv_audio_typeOne'");
        target.tv_audio_typeOne = Utils.castView(view, R.id.tv_audio_typeOne, "field 'tv_audio_typeOne'", TextView.class);
        tvAudioTypeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_audio_typeOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio_typeTwo, "field 'tv_audio_typeTwo' and method 'tv_audio_typeTwo'");
        target.tv_audio_typeTwo = Utils.castView(view, R.id.tv_audio_typeTwo, "field 'tv_audio_typeTwo'", TextView.class);
        tvAudioTypeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_audio_typeTwo();
            }
        });
        target.ll_paimai = Utils.findRequiredViewAsType(source, R.id.ll_paimai, "field 'll_paimai'", LinearLayout.class);
        target.iv_fengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
        // rl_roomFM has only a click handler and no field, so the activity never holds this view
        // and only rlRoomFMView keeps it.
        view = Utils.findRequiredView(source, R.id.rl_roomFM, "method 'rl_roomFM'");
        rlRoomFMView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_roomFM();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first while the activity's fields are still
        // reachable.
        CreationRoomActivity target = this.target;
        // Unbinding twice is a state error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any handler that touches these fields gets a NullPointerException instead of
        // reaching detached views.
        target.recy_room_type = null;
        target.rl_itemImage1 = null;
        target.rl_itemImage2 = null;
        target.rl_itemImage3 = null;
        target.iv_image_xuanzhong1 = null;
        target.iv_image_xuanzhong2 = null;
        target.iv_image_xuanzhong3 = null;
        target.iv_imageSD = null;
        target.tv_imageadd = null;
        target.iv_room_audio = null;
        target.tv_room_audio = null;
        target.iv_room_video = null;
        target.tv_room_video = null;
        target.ll_roomType_audio = null;
        target.ll_roomType_video = null;
        target.tv_audio_typeOne = null;
        target.tv_audio_typeTwo = null;
        target.ll_paimai = null;
        target.iv_fengmian = null;

        // Removing each listener drops the captured activity reference from the view.
        rlItemImage1View.setOnClickListener(null);
        rlItemImage1View = null;
        rlItemImage2View.setOnClickListener(null);
        rlItemImage2View = null;
        rlItemImage3View.setOnClickListener(null);
        rlItemImage3View = null;
        llRoomTypeAudioView.setOnClickListener(null);
        llRoomTypeAudioView = null;
        llRoomTypeVideoView.setOnClickListener(null);
        llRoomTypeVideoView = null;
        tvAudioTypeOneView.setOnClickListener(null);
        tvAudioTypeOneView = null;
        tvAudioTypeTwoView.setOnClickListener(null);
        tvAudioTypeTwoView = null;
        rlRoomFMView.setOnClickListener(null);
        rlRoomFMView = null;
    }
}
