/*
 * Binds a list of posts to RecyclerView rows: each row shows the author's head picture, nickname,
 * sex icon, post time, text, like/comment/share counts and a nested grid of the post's images. The
 * list lives in dataBeanList, which callers replace with refreshData or empty with clear, and
 * neither method notifies the RecyclerView, so the caller must trigger a redraw afterwards. Each
 * ViewHolder builds its own inner ImageAdapter and GridLayoutManager once, and onBindViewHolder
 * refills that inner adapter and resets its column count for the post being bound. Taps on the
 * text or the comment area open DynamicDetailActivity, while taps on the like area go to the
 * listener given to setOnclickDZ.
 */
package com.torteren.tymoveliveproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.DynamicDetailActivity;
import com.torteren.tymoveliveproject.bean.DyNamicListDataBean;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.view.recyclerview.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PersonalDynamicAdapter extends RecyclerView.Adapter<PersonalDynamicAdapter.ViewHolder>  {

    /**
     * Used to inflate rows, resolve dimensions, load head images, build each holder's inner
     * adapter and start the detail screen.
     */
    Context context;
    /**
     * Starts empty, so getItemCount is 0 until refreshData supplies a list; refreshData stores the
     * caller's list by reference, so clear() empties that same list.
     */
    List<DyNamicListDataBean.DataBean> dataBeanList = new ArrayList<DyNamicListDataBean.DataBean>();
    public PersonalDynamicAdapter(Context context){
        this.context = context;
    };


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself; the parent is still passed so
        // the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai, parent, false);
        PersonalDynamicAdapter.ViewHolder holder = new PersonalDynamicAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with an empty string converts each value to a String; a null value is
        // shown as the text null.
        holder.nickname.setText(dataBeanList.get(position).getNick() + "");

        // The image count drives both the grid's column count and whether the grid is shown;
        // getImageList must not return null here, or size() throws.
        int imageViewsize = dataBeanList.get(position).getImageList().size();
        Helper.loadHead(context,dataBeanList.get(position).getPic()+"",holder.image_heard);

        // Visibility is set back to VISIBLE first because a recycled row may have hidden the icon
        // for an earlier post.
        holder.sex_image.setVisibility(View.VISIBLE);

        // Sex code 1 shows the man icon, 2 the girl icon, and any other value hides the icon.
        if(dataBeanList.get(position).getSex() == 1) {
            holder.sex_image.setImageResource(R.drawable.man_icon);
        }else {
            if(dataBeanList.get(position).getSex() == 2) {
                holder.sex_image.setImageResource(R.drawable.girl_icon);
            }else {
                holder.sex_image.setVisibility(View.GONE);
            }
        }
        holder.creationtime.setText(dataBeanList.get(position).getFabuTime() + "");
        holder.message_item.setText(dataBeanList.get(position).getMessage() + "");

        holder.tv_dianZan.setText(dataBeanList.get(position).getGivenum() + "");
        holder.tv_pinglunNum.setText(dataBeanList.get(position).getCommentnum() + "");
        holder.tv_shareNum.setText(dataBeanList.get(position).getZhuanfa() + "");

        // A getDzstate value of 1 paints the like icon red; every other value shows the grey icon.
        if(dataBeanList.get(position).getDzstate() == 1) {
            holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_red);
        }else {
            holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_huise);
        }

        // Column count for the image grid: 1 image gives 1 column and sets the image container's
        // params to dp_150 square; 2 or 4 images give 2 columns, so four form a 2x2 block; 0, 3
        // and 5 or more give 3 columns, so 5 images lay out as a row of 3 and a row of 2.
        int itemSize = 3;
        if(imageViewsize == 1) {
            ViewGroup.LayoutParams lp = holder.ll_image_layout.getLayoutParams();
            lp.height = (int) context.getResources().getDimension(R.dimen.dp_150);
            lp.width = (int) context.getResources().getDimension(R.dimen.dp_150);
            itemSize = 1;
        }else {
            if(imageViewsize == 2 || imageViewsize == 4) {
                itemSize = 2;
            }else{
                itemSize = 3;
            }
        }
        // With no images the nested grid is hidden; otherwise it is made visible again, which a
        // recycled row needs.
        if(imageViewsize == 0) {
            holder.recyc_image_view.setVisibility(View.GONE);
        }else {
            holder.recyc_image_view.setVisibility(View.VISIBLE);
        }

        // The inner adapter belongs to the recycled holder, so the previous post's images are
        // removed before this post's list is added, and the span count is set before the inner
        // grid is told to redraw.
        holder.imageAdapter.clear();
        holder.imageAdapter.addStringListAll(dataBeanList.get(position).getImageList());
        holder.gridLayoutManager.setSpanCount(itemSize);

        holder.imageAdapter.notifyDataSetChanged();

        // Opens the post details, passing the post id as a string extra under "dynamicId".
        holder.message_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, DynamicDetailActivity.class).putExtra("dynamicId",dataBeanList.get(position).getId()+""));

            }
        });
        // Tapping the comment area opens the same detail screen with the same dynamicId extra as
        // tapping the text.
        holder.ll_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, DynamicDetailActivity.class).putExtra("dynamicId",dataBeanList.get(position).getId()+""));

            }
        });

        // Like taps are forwarded with the bound row position; setOnclickDZ must have been called
        // before any tap, because the field is dereferenced here without a check.
        holder.ll_dianZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickDTDianZan.OnclickDianZan(position);
            }
        });

    }

    /**
     * Callback for like taps, receiving the position bound to the tapped row.
     */
    public interface OnclickDTDianZan{
        void OnclickDianZan(int position);
    }

    public OnclickDTDianZan onclickDTDianZan;

    public void setOnclickDZ(OnclickDTDianZan onclickDTDianZan){
        this.onclickDTDianZan = onclickDTDianZan;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Swaps in the given list by reference without notifying the RecyclerView; call
     * notifyDataSetChanged afterwards to redraw.
     */
    public void refreshData(List<DyNamicListDataBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
    /**
     * Empties the current list in place, which is the same object last passed to refreshData; no
     * redraw is triggered.
     */
    public void clear() {
        this.dataBeanList.clear();
    }

    /**
     * Ids equal positions, so an id names a slot in the list rather than a particular post.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for a
     * row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once and owns the nested image grid, whose adapter and layout
     * manager onBindViewHolder reuses for each post.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_dianZan;
        private ImageView iv_isDianZan;
        private TextView tv_shareNum;
        private TextView tv_pinglunNum;
        private TextView tv_dianZan;
        private LinearLayout ll_pinglun;
        private LinearLayout linyout_hread;
        private LinearLayout ll_image_layout;
        private SimpleDraweeView image_heard;
        private TextView nickname;
        private TextView message_item;
        private RecyclerView recyc_image_view;

        private ImageAdapter imageAdapter;
        private GridLayoutManager gridLayoutManager;

        private ImageView message_image;
        private ImageView sex_image;
        private TextView creationtime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_dianZan = (LinearLayout) itemView.findViewById(R.id.ll_dianZan);
            iv_isDianZan = (ImageView) itemView.findViewById(R.id.iv_isDianZan);
            tv_shareNum = (TextView) itemView.findViewById(R.id.tv_shareNum);
            tv_pinglunNum = (TextView) itemView.findViewById(R.id.tv_pinglunNum);
            tv_dianZan = (TextView) itemView.findViewById(R.id.tv_dianZan);
            ll_pinglun = (LinearLayout) itemView.findViewById(R.id.ll_pinglun);

            linyout_hread = (LinearLayout)itemView.findViewById(R.id.linyout_hread);
            ll_image_layout = (LinearLayout) itemView.findViewById(R.id.ll_image_layout);
            image_heard = (SimpleDraweeView)itemView.findViewById(R.id.image_heard);
            nickname = (TextView)itemView.findViewById(R.id.nickname);
            message_item = (TextView)itemView.findViewById(R.id.message_item);

            recyc_image_view = (RecyclerView)itemView.findViewById(R.id.recyc_image_view);
            // Each holder gets its own inner adapter and a grid that starts at 3 columns; the
            // spacing decoration is added once here rather than on every bind, where repeated
            // calls would add it again each time.
            imageAdapter =  new ImageAdapter(context);
            int space = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            gridLayoutManager =  new GridLayoutManager(context,3);
            recyc_image_view.addItemDecoration(new SpacingItemDecoration(space));
            recyc_image_view.setLayoutManager(gridLayoutManager);
            recyc_image_view.setAdapter(imageAdapter);

            sex_image = (ImageView) itemView.findViewById(R.id.sex_image);
            creationtime = (TextView) itemView.findViewById(R.id.creationtime);
         }
    }
}
