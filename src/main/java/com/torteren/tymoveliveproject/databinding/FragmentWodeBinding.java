/*
 * Wraps the view tree of the fragment_wode layout and hands out typed references to its root
 * ConstraintLayout and to fifteen named child views: image views, a nested ConstraintLayout and
 * text views. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up each child by id
 * in a fixed order and builds the holder through the private constructor. If any lookup returns
 * null, bind stops there and throws with that view's resource name, so a partly filled holder is
 * never returned.
 */
package com.torteren.tymoveliveproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.tymoveliveproject.R;

public final class FragmentWodeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, held privately and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBianJi;

    @NonNull
    public final RoundedImageView ivUserPic;

    @NonNull
    public final ImageView ivXiaoXi;

    @NonNull
    public final ConstraintLayout llVipInfo;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvBangPhone;

    @NonNull
    public final TextView tvBangZhu;

    @NonNull
    public final TextView tvGuanYu;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvUserJinBi;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserZuanShi;

    @NonNull
    public final TextView tvVipDetail;

    @NonNull
    public final TextView tvVipRemark;

    @NonNull
    public final TextView tvYaoQing;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has passed its null check. Arguments are positional, so a change to the field list
     * must be made in the same order in bind's final call.
     */
    private FragmentWodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBianJi,
            @NonNull RoundedImageView ivUserPic, @NonNull ImageView ivXiaoXi,
            @NonNull ConstraintLayout llVipInfo, @NonNull TextView text,
            @NonNull TextView tvBangPhone, @NonNull TextView tvBangZhu, @NonNull TextView tvGuanYu,
            @NonNull TextView tvSetting, @NonNull TextView tvUserJinBi, @NonNull TextView tvUserName,
            @NonNull TextView tvUserZuanShi, @NonNull TextView tvVipDetail,
            @NonNull TextView tvVipRemark, @NonNull TextView tvYaoQing) {
        this.rootView = rootView;
        this.ivBianJi = ivBianJi;
        this.ivUserPic = ivUserPic;
        this.ivXiaoXi = ivXiaoXi;
        this.llVipInfo = llVipInfo;
        this.text = text;
        this.tvBangPhone = tvBangPhone;
        this.tvBangZhu = tvBangZhu;
        this.tvGuanYu = tvGuanYu;
        this.tvSetting = tvSetting;
        this.tvUserJinBi = tvUserJinBi;
        this.tvUserName = tvUserName;
        this.tvUserZuanShi = tvUserZuanShi;
        this.tvVipDetail = tvVipDetail;
        this.tvVipRemark = tvVipRemark;
        this.tvYaoQing = tvYaoQing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; the parent, when given, is still used
        // to create the root's layout parameters. Attaching is done on the next lines instead.
        View root = inflater.inflate(R.layout.fragment_wode, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this throws NullPointerException, so a
            // parent is required whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWodeBinding bind(@NonNull View rootView) {
        // Set to the id about to be looked up, so after a break it still names the view that was
        // not found.
        int id;
        // The labeled block gives one exit for failure: each failed lookup breaks out to the throw
        // below, while full success returns from inside. The code after the block therefore runs
        // only on failure.
        missingId: {
            id = R.id.ivBianJi;
            // findViewById searches rootView and all its descendants. The cast throws
            // ClassCastException if the view carrying this id has an incompatible type.
            ImageView ivBianJi = (ImageView) rootView.findViewById(id);
            if (ivBianJi == null) {
                break missingId;
            }

            id = R.id.ivUserPic;
            // The view at this id must be a RoundedImageView or a subclass of it; a plain
            // ImageView here would fail the cast.
            RoundedImageView ivUserPic = (RoundedImageView) rootView.findViewById(id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ivXiaoXi;
            ImageView ivXiaoXi = (ImageView) rootView.findViewById(id);
            if (ivXiaoXi == null) {
                break missingId;
            }

            id = R.id.llVipInfo;
            ConstraintLayout llVipInfo = (ConstraintLayout) rootView.findViewById(id);
            if (llVipInfo == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvBangPhone;
            TextView tvBangPhone = (TextView) rootView.findViewById(id);
            if (tvBangPhone == null) {
                break missingId;
            }

            id = R.id.tvBangZhu;
            TextView tvBangZhu = (TextView) rootView.findViewById(id);
            if (tvBangZhu == null) {
                break missingId;
            }

            id = R.id.tvGuanYu;
            TextView tvGuanYu = (TextView) rootView.findViewById(id);
            if (tvGuanYu == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            TextView tvSetting = (TextView) rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvUserJinBi;
            TextView tvUserJinBi = (TextView) rootView.findViewById(id);
            if (tvUserJinBi == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserZuanShi;
            TextView tvUserZuanShi = (TextView) rootView.findViewById(id);
            if (tvUserZuanShi == null) {
                break missingId;
            }

            id = R.id.tvVipDetail;
            TextView tvVipDetail = (TextView) rootView.findViewById(id);
            if (tvVipDetail == null) {
                break missingId;
            }

            id = R.id.tvVipRemark;
            TextView tvVipRemark = (TextView) rootView.findViewById(id);
            if (tvVipRemark == null) {
                break missingId;
            }

            id = R.id.tvYaoQing;
            TextView tvYaoQing = (TextView) rootView.findViewById(id);
            if (tvYaoQing == null) {
                break missingId;
            }

            // The cast on rootView is where a root that is not a ConstraintLayout is caught, after
            // all fifteen lookups have succeeded.
            return new FragmentWodeBinding((ConstraintLayout) rootView, ivBianJi, ivUserPic,
                    ivXiaoXi, llVipInfo, text, tvBangPhone, tvBangZhu, tvGuanYu, tvSetting,
                    tvUserJinBi, tvUserName, tvUserZuanShi, tvVipDetail, tvVipRemark, tvYaoQing);
        }
        // Turns the numeric id into its full resource name, for example
        // "com.torteren.tymoveliveproject:id/tvUserName", so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in field order, so only the first missing view is reported. For example, if
        // tvSetting and tvYaoQing were both absent, the message names only tvSetting.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
        // app's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
