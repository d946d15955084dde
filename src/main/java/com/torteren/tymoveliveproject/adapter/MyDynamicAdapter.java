/*
 * Shows DyNamicListDataBean.DataBean posts in the same row layout as the hot feed, but without the
 * follow label, city or distance, and with a "more" control that passes the row position on for
 * removal. Each ViewHolder builds its inner image grid, adapter and spacing once, and each bind
 * only swaps in the post's URLs and sets the column count. Like and removal taps go to the
 * listener from setOnclickDZ; text and comment taps open DynamicDetailActivity with the post id.
 * The adapter never announces changes made through refreshData, clear or RemoveItem, so the caller
 * notifies.
 */
package com.torteren.tymoveliveproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.ViewHolder> {
    /**
     * Empty until refreshData, which puts the caller's own list object here.
     */
    List<DyNamicListDataBean.DataBean> dataBeanList = new ArrayList<>();
    Context context;

    public MyDynamicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Uses the same row layout as the hot feed; views not used here are hidden or left
        // unbound.
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai, viewGroup, false);

        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nickname.setText("" + dataBeanList.get(position).getNick());
        // getImageList must not return null; its size sets the grid's column count.
        int size = dataBeanList.get(position).getImageList().size();
        Helper.loadHead(context, "" + dataBeanList.get(position).getPic(), holder.image_heard);
        holder.sex_image.setVisibility(View.VISIBLE);
        // The column count starts at 1 and is kept only for a single image.
        int spanNum = 1;
        if (dataBeanList.get(position).getSex() == 1) {
            holder.sex_image.setImageResource(R.drawable.man_icon);
        } else if (dataBeanList.get(position).getSex() == 2) {
            holder.sex_image.setImageResource(R.drawable.girl_icon);
        } else {
            holder.sex_image.setVisibility(View.GONE);
        }
        holder.creationtime.setText("" + dataBeanList.get(position).getFabuTime());
        holder.message_item.setText("" + dataBeanList.get(position).getMessage());
        holder.tv_dianZan.setText("" + dataBeanList.get(position).getGivenum());
        holder.tv_pinglunNum.setText("" + dataBeanList.get(position).getCommentnum());
        holder.tv_shareNum.setText("" + dataBeanList.get(position).getZhuanfa());
        if (dataBeanList.get(position).getDzstate() == 1) {
            holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_red);
        } else {
            holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_huise);
        }
        // One image uses one column inside a container sized dp_150 by dp_150. Two or four images
        // use two columns, so 4 images form a 2 by 2 square. Every other count, 0 included, uses
        // three columns; for example, 5 images give a row of 3 and a row of 2.
        if (size == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_image_layout.getLayoutParams();
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_150);
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.dp_150);

        } else if (size == 2 || size == 4) {
            spanNum = 2;
        } else {
            spanNum = 3;
        }
        // The grid is hidden when there are no images, though the inner adapter below is still
        // cleared and filled with the empty list.
        if (size == 0) {
            holder.recyc_image_view.setVisibility(View.GONE);
        } else {
            holder.recyc_image_view.setVisibility(View.VISIBLE);

        }
        // Clearing first keeps the previous post's URLs out of the holder's reused inner adapter.
        // The span count is set before notifyDataSetChanged, so the new cells are laid out with
        // it.
        holder.imageAdapter.clear();
        holder.imageAdapter.addStringListAll(dataBeanList.get(position).getImageList());
        holder.gridLayoutManager.setSpanCount(spanNum);
        holder.imageAdapter.notifyDataSetChanged();

        // The more control is always visible and only reports the bound position; the adapter
        // itself removes nothing on tap.
        holder.rl_moreOnclick.setVisibility(View.VISIBLE);
        holder.rl_moreOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDTDianZan.OnclickRemove(position);
            }
        });
        holder.message_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DynamicDetailActivity.class)
                        .putExtra("dynamicId", dataBeanList.get(position).getId() + ""));

            }
        });
        holder.ll_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, DynamicDetailActivity.class)
                        .putExtra("dynamicId", dataBeanList.get(position).getId() + ""));

            }
        });
        // Only reports the position; setOnclickDZ must be called before any tap, because the
        // listener is called without a null check.
        holder.ll_dianZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDTDianZan.OnclickDianZan(position);
            }
        });


    }


    /**
     * An inner (non-static) class, so the constructor can reach the adapter's context to build the
     * inner grid.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_dianZan;
        private ImageView iv_isDianZan;
        private TextView tv_shareNum;
        private TextView tv_guanzhu;
        private TextView tv_pinglunNum;
        private TextView tv_dianZan;
        private ImageView message_image;
        private LinearLayout ll_pinglun;
        private TextView nickname;
        private TextView creationtime;
        private RecyclerView recyc_image_view;
        private LinearLayout linyout_hread;
        private ImageAdapter imageAdapter;
        private GridLayoutManager gridLayoutManager;
        private LinearLayout ll_image_layout;
        private SimpleDraweeView image_heard;
        private TextView message_item;
        private ImageView sex_image;
        private RelativeLayout rl_moreOnclick;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_dianZan = itemView.findViewById(R.id.ll_dianZan);
            iv_isDianZan = itemView.findViewById(R.id.iv_isDianZan);
            tv_shareNum = itemView.findViewById(R.id.tv_shareNum);
            tv_guanzhu = itemView.findViewById(R.id.tv_guanzhu);
            // The follow label is hidden once per inflation, since this list has no follow action.
            tv_guanzhu.setVisibility(View.GONE);
            tv_pinglunNum = itemView.findViewById(R.id.tv_pinglunNum);
            tv_dianZan = itemView.findViewById(R.id.tv_dianZan);
            ll_pinglun = itemView.findViewById(R.id.ll_pinglun);
            nickname = itemView.findViewById(R.id.nickname);
            creationtime = itemView.findViewById(R.id.creationtime);
            ll_image_layout = itemView.findViewById(R.id.ll_image_layout);
            image_heard = itemView.findViewById(R.id.image_heard);
            message_item = itemView.findViewById(R.id.message_item);
            rl_moreOnclick = itemView.findViewById(R.id.rl_moreOnclick);
            recyc_image_view = itemView.findViewById(R.id.recyc_image_view);
            imageAdapter = new ImageAdapter(context);
            // The spacing decoration is added here, once per holder; adding it on each bind would
            // stack another gap every time.
            int spacingPixels = context.getResources().getDimensionPixelSize(R.dimen.dp_10);

            // Starts at three columns; onBindViewHolder resets the count for each post.
            gridLayoutManager = new GridLayoutManager(context, 3);
            recyc_image_view.addItemDecoration(new SpacingItemDecoration(spacingPixels));
            recyc_image_view.setLayoutManager(gridLayoutManager);

            recyc_image_view.setAdapter(imageAdapter);

            sex_image = itemView.findViewById(R.id.sex_image);
        }
    }

    /**
     * The id is the position, so it changes when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position;
     * onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Keeps the given list by reference and sends no notification.
     */
    public void refreshData(List<DyNamicListDataBean.DataBean> dataBeanList) {

        this.dataBeanList = dataBeanList;
    }

    /**
     * Empties, in place, the list last given to refreshData.
     */
    public void clear() {
        dataBeanList.clear();
    }
     /**
      * Removes by index with List.remove, so an index outside 0 to size-1 throws
      * IndexOutOfBoundsException. It sends no notification, so the caller follows with a call such
      * as notifyItemRemoved.
      */
     public void RemoveItem(int positon) {

     dataBeanList.remove(positon);

    }

    public OnclickDTDianZan onclickDTDianZan;

    public void setOnclickDZ(OnclickDTDianZan onclickDTDianZan) {
        this.onclickDTDianZan = onclickDTDianZan;
    }

    /**
     * Each callback receives the bound adapter position of the tapped row.
     */
    public interface OnclickDTDianZan {
        void OnclickDianZan(int position);

        void OnclickRemove(int position);
    }
}
