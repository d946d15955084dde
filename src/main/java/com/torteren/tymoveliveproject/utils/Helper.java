package com.torteren.tymoveliveproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;

/**
 * Loads pictures by URL or path into image views (Glide; Fresco's own loader for a
 * SimpleDraweeView).
 */
public class Helper {

    /** An avatar into a Fresco view, which draws it in the shape its layout gives it. */
    public static void loadHead(Context context, String url, SimpleDraweeView view) {
        view.setImageURI(url);
    }

    /** An avatar, cropped to a circle; the placeholder stays when there is none. */
    public static void loadHead(Context context, String url, ImageView view) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.default_load)
                .error(R.drawable.default_load)
                .into(view);
    }

    public static void loadImg(Context context, String url, ImageView view) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_load)
                .error(R.drawable.default_load)
                .into(view);
    }

    /** Cropped to the view, with corners rounded by radiusDp. */
    public static void loadRound(Context context, String url, ImageView view, int radiusDp) {
        int radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .placeholder(R.drawable.default_load)
                .error(R.drawable.default_load)
                .into(view);
    }

    /** Leaves the view empty when there is no picture (for frames drawn over an avatar). */
    public static void loadNoErrorImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
