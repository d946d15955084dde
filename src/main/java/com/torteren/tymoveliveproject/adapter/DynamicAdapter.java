/*
 * Binds each HotDynamicBean.DataBean in dataBeanList to one inflated row: it fills in text and
 * counters, picks icons from state codes, and sizes a nested image grid by the number of images.
 * The list comes from refreshData and is read on every bind, so callers replace or clear it and
 * then notify the adapter themselves. Like, follow and header taps only pass a position to the
 * listener given to setOnclickDZ. Text, comment and image taps are handled here by starting
 * screens from the context.
 */
package com.torteren.tymoveliveproject.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.DynamicDetailActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.HotDynamicBean;
import com.torteren.tymoveliveproject.lookimage.GPreviewBuilder;
import com.torteren.tymoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.view.Round5ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter for HotDynamicBean posts. Each row shows the author, text, counters and an image
 * grid. Taps on like, follow and the author header go to the OnclickDTDianZan listener. Taps on
 * the text or the comment area open DynamicDetailActivity.
 */
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before refreshData; after refreshData it holds the
     * caller's own list object, not a copy.
     */
    List<HotDynamicBean.DataBean>dataBeanList=new ArrayList<>();
    /**
     * Used for inflation, image loading, resources and starting activities; image taps cast it to
     * Activity, so it must be an Activity.
     */
    Context context;
    public DynamicAdapter(Context context){
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every position inflates the same row layout even though
        // getItemViewType gives each position its own type.
        View viewHolder= LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai,viewGroup,false);

        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ViewGroup.LayoutParams layoutParams;
     // getImageList must not return null here; its size picks the grid layout further down.
     int size=    dataBeanList.get(position).getImageList().size();
     // Prefixing "" turns each value into a String, so setText takes the CharSequence overload; a
     // bare int such as a counter would be read as a string resource id instead.
     holder.message_item.setText(""+dataBeanList.get(position).getMessage());
     holder.tv_dianZan.setText(""+dataBeanList.get(position).getGivenum());
     holder.tv_pinglunNum.setText(""+dataBeanList.get(position).getCommentnum());
     holder.tv_shareNum.setText(""+dataBeanList.get(position).getZhuanfa());
        Helper.loadHead(context,""+dataBeanList.get(position).getPic(),holder.image_heard);
     // Like state 1 gives the red icon; any other value, including 0, gives the grey one.
     if (dataBeanList.get(position).getDzstate()==1){
         holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_red);
     }else {
         holder.iv_isDianZan.setImageResource(R.drawable.guanzhu_icon_huise);
     }
     // The frame over the avatar is loaded only for a non-null, non-empty URL; otherwise the image
     // view keeps what it already shows.
     if (dataBeanList.get(position).getToushi()!=null&&!dataBeanList.get(position).getToushi().equals("")){
       Helper.loadNoErrorImage(context,""+dataBeanList.get(position).getToushi(),holder.iv_headFram);
     }
     holder.nickname.setText(""+dataBeanList.get(position).getNick());
     // Visibility is set back to VISIBLE before the sex code is checked, so a holder hidden for an
     // unknown code is shown again for codes 1 and 2.
     holder.sex_image.setVisibility(View.VISIBLE);
     if (dataBeanList.get(position).getSex()==1){
         holder.sex_image.setImageResource(R.drawable.man_icon);
     }else if (dataBeanList.get(position).getSex()==2){
         holder.sex_image.setImageResource(R.drawable.girl_icon);
     }else {
         holder.sex_image.setVisibility(View.GONE);
     }
       // City and distance each collapse with GONE when null or empty, so no blank gap is left in
       // the row.
       if (!TextUtils.isEmpty(dataBeanList.get(position).getCity())){
           holder.tv_city.setVisibility(View.VISIBLE);
           holder.tv_city.setText(dataBeanList.get(position).getCity());

       }else {
           holder.tv_city.setVisibility(View.GONE);
       }
       if (!TextUtils.isEmpty(dataBeanList.get(position).getJuli())){
           holder.tv_juli.setVisibility(View.VISIBLE);
           holder.tv_juli.setText(dataBeanList.get(position).getJuli());
       }else {
           holder.tv_juli.setVisibility(View.GONE);
       }
        // Only state 1 counts as followed; every other value shows the plain follow label.
        if (dataBeanList.get(position).getGuanzhuState()==1){
            holder.tv_guanzhu.setText("已关注");
        }else {
            holder.tv_guanzhu.setText("关注");
        }
     holder.creationtime.setText(""+dataBeanList.get(position).getFabuTime());
     // With no images the grid is hidden and its container's height is set to 0, so it takes no
     // room.
     if (size==0){
         holder.recyc_image_view.setVisibility(View.GONE);
         layoutParams= holder.ll_image_layout.getLayoutParams();
         layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
         layoutParams.height=0;
     }else {
         holder.recyc_image_view.setVisibility(View.VISIBLE);
         // Three or more images use three columns with wrapping height; for example, 4 images fill
         // one row of 3 and one row of 1.
         if (size>=3){
              layoutParams= holder.ll_image_layout.getLayoutParams();
             layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
             layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;
             holder.recyc_image_view.setLayoutManager(new GridLayoutManager(context,3));

         }else {
                // One or two images use two columns in a container fixed at dp_160 high; a single
                // image fills only the left cell.
                layoutParams= holder.ll_image_layout.getLayoutParams();
             layoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
             layoutParams.height= (int) context.getResources().getDimension(R.dimen.dp_160);
             holder.recyc_image_view.setLayoutManager(new GridLayoutManager(context,2));

         }
         // A new inner adapter is built on every bind over this post's image URL list, using
         // image_look_show_item for each cell.
         BaseRVAdapter adapter = new BaseRVAdapter(context, dataBeanList.get(position).getImageList()) {
             @Override
             public void onBind(BaseViewHolder baseviewHolder, final int positionNum) {
                 Round5ImageView round6ImageView= (Round5ImageView) baseviewHolder.getView(R.id.circle_image);
                 // positionNum is the cell index in the inner grid, while position is still the
                 // outer row whose image list is read.
                 Helper.loadImg(context,dataBeanList.get(position).getImageList().get(positionNum),round6ImageView);
                 //设置每个Item的数据
                 baseviewHolder.getView(R.id.circle_image).setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // On tap every URL of the post is wrapped as an ImageViewInfo, so the
                         // preview can page through all images and opens at the tapped cell. For
                         // example, tapping the third of 5 images starts at index 2 with a number
                         // indicator.
                         List<ImageViewInfo> list = new ArrayList<>();
                         list.clear();
                         for (int i = 0; i < dataBeanList.get(position).getImageList().size(); i++) {
                             ImageViewInfo photo = new ImageViewInfo();
                             photo.setUrl(dataBeanList.get(position).getImageList().get(i) + "");
                             list.add(photo);
                         }
                         GPreviewBuilder.from((Activity) context)
                                 .setData(list)
                                 .setSingleFling(true)
                                 .setSingleShowType(false)
                                 .setCurrentIndex(positionNum)
                                 .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型，点或数字
                                 .start();//启动


                     }

                 });
             }

             @Override
             public int getLayoutId(int i) {
                 return R.layout.image_look_show_item;
             }
         };

         holder.recyc_image_view.setAdapter(adapter);
     }
        // The row listeners capture the position of this bind; setOnclickDZ must be called before
        // any tap, because the listener field is called without a null check.
        holder.linyout_hread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDTDianZan.OnclickIntentPetsonl(position);
            }
        });
        holder.tv_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDTDianZan.OnclickGuanZhu(position);
            }
        });
        holder.message_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text and the comment area both open the details screen, passing the post id
                // as a string extra under "dynamicId".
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
        // Only reports the position; the count and icon change only when the list is updated and
        // the row is bound again.
        holder.ll_dianZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickDTDianZan.OnclickDianZan(position);
            }
        });



    }


    /**
     * Looks up the row's views once per inflation, so binding does not search the view tree again.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{
        private  LinearLayout ll_dianZan;
        private ImageView iv_isDianZan;
        private TextView tv_shareNum;
        private TextView tv_pinglunNum;
        private TextView tv_dianZan;
        private LinearLayout ll_pinglun;
        private TextView nickname;
        private TextView tv_city;
        private TextView tv_juli;
        private ImageView iv_headFram;
        private RecyclerView recyc_image_view;
        private ImageAdapter imageAdapter;
        private GridLayoutManager gridLayoutManager;
        private TextView creationtime;
        private TextView tv_guanzhu;
        private SimpleDraweeView image_heard;
        private LinearLayout ll_image_layout;
        private TextView message_item;
        private LinearLayout linyout_hread;
        private ImageView sex_image;

        public ViewHolder( View itemView) {
            super(itemView);
            ll_dianZan=itemView.findViewById(R.id.ll_dianZan);
            iv_isDianZan=itemView.findViewById(R.id.iv_isDianZan);
            tv_shareNum=itemView.findViewById(R.id.tv_shareNum);
            tv_pinglunNum=itemView.findViewById(R.id.tv_pinglunNum);
            tv_dianZan=itemView.findViewById(R.id.tv_dianZan);
            nickname=itemView.findViewById(R.id.nickname);
            tv_city=itemView.findViewById(R.id.tv_city);
            tv_juli=itemView.findViewById(R.id.tv_juli);
            iv_headFram=itemView.findViewById(R.id.iv_headFram);
            tv_guanzhu=itemView.findViewById(R.id.tv_guanzhu);
            linyout_hread=itemView.findViewById(R.id.linyout_hread);
            creationtime=itemView.findViewById(R.id.creationtime);
             sex_image=itemView.findViewById(R.id.sex_image);
            ll_pinglun=itemView.findViewById(R.id.ll_pinglun);
         image_heard=itemView.findViewById(R.id.image_heard);
         ll_image_layout=itemView.findViewById(R.id.ll_image_layout);
         message_item =itemView.findViewById(R.id.message_item);
            recyc_image_view = itemView.findViewById(R.id.recyc_image_view);

        }
    }

    /**
     * The id is the position, so the same post gets a different id once it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for that same
     * position.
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
     * Keeps the given list by reference and sends no notification; the caller must call a notify
     * method afterwards.
     */
    public void refreshData(List<HotDynamicBean.DataBean> dataBeanList) {

        this.dataBeanList = dataBeanList;
    }
       /**
        * Empties the current list in place, which is the list last passed to refreshData if there
        * was one; no notification is sent.
        */
       public void clear(){
        dataBeanList.clear();
        }
      /**
       * Receives like, follow and header taps; stays null until setOnclickDZ is called.
       */
      public OnclickDTDianZan onclickDTDianZan;
        public  void setOnclickDZ(OnclickDTDianZan onclickDTDianZan){
        this.onclickDTDianZan=onclickDTDianZan;
        }
    /**
     * Each callback gets the adapter position of the tapped row.
     */
    public interface  OnclickDTDianZan{
        void OnclickDianZan(int position);
        void OnclickGuanZhu(int position);
        void OnclickIntentPetsonl(int position);
    }
}
