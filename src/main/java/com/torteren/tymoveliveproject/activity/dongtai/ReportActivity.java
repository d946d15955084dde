/*
 * Builds a report screen where the user picks one reason from a fixed grid of categories, writes a
 * required message and attaches up to three images, then submits them all as one multipart POST.
 * Two grid adapters share state with the activity: positionItem and biaoti track the chosen
 * reason, and selectList holds the picked images followed by one empty LocalMedia that the grid
 * draws as the add tile. The image picker returns through onActivityResult, which rebuilds
 * selectList. The submit click reads that list, biaoti and the text field to build the request.
 */
package com.torteren.tymoveliveproject.activity.dongtai;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.lookimage.GPreviewBuilder;
import com.torteren.tymoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.NewGlideEngine;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.selector.picture.lib.entity.LocalMedia;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity {
    /**
     * Filled in by ReportActivity_ViewBinding from the inflated layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.recy_reportView)
    RecyclerView recy_reportView;
    @BindView(R.id.recy_imageView)
    RecyclerView recy_imageView;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;

    /**
     * Report categories shown in recy_reportView; the text of the highlighted entry becomes biaoti
     * and is sent as feedbacktype.
     */
    private List<String> list = new ArrayList<>();
    private BaseRVAdapter baseRVAdapter;
    /**
     * Index into list of the highlighted category; it starts at 0 so the first category is
     * selected before any tap.
     */
    private int positionItem = 0;
    /**
     * Picked images in display order, kept ending with one empty LocalMedia that the image grid
     * draws as the add button; upload and preview loops stop at size()-1 to skip it.
     */
    private   List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Id of the reported user, read from the launching Intent's "userid" extra and sent as bjbid.
     */
    private String userid="";
    @Override
    protected void initData() {
        initTitle("举报","",true);
        list.add("恶意骚扰");
        list.add("诈骗");
        list.add("政治暴恐");
        list.add("盗用侵权");
        list.add("传播谣言");
        list.add("其他");
        selectList.clear();
        // Seeds the list with the add-tile placeholder so the image grid shows one add button
        // before any image is chosen.
        selectList.add(new LocalMedia());
        userid=getIntent().getStringExtra("userid");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        recy_imageView.setLayoutManager(new GridLayoutManager(ReportActivity.this,3));
        // With three columns the six categories lay out as two rows of three.
        recy_reportView.setLayoutManager(new GridLayoutManager(ReportActivity.this,3));
        recy_reportView.setAdapter(new BaseRVAdapter(ReportActivity.this, list) {
            @Override
            public void onBind(BaseViewHolder baseViewHolder, int position) {
                TextView tvReport = baseViewHolder.getTextView(R.id.tv_report_item);
                tvReport.setText(list.get(position));
                // Selection is resolved during binding: the item at positionItem gets the
                // highlighted style and also writes its text into biaoti, so biaoti changes only
                // when the grid rebinds after a tap.
                if(positionItem==position){
                    tvReport.setBackground(getResources().getDrawable(R.drawable.login_btbg));
                    tvReport.setTextColor(getResources().getColor(R.color.white));
                    biaoti=list.get(position);
                }else{
                    tvReport.setBackground(getResources().getDrawable(R.drawable.ling_15dp_bg));
                    tvReport.setTextColor(getResources().getColor(R.color.main_text9));
                }

                tvReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rebinding every item moves the highlight and, through the branch above,
                        // updates biaoti.
                        positionItem=position;
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_report_item;
            }
        });

        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count uses the trimmed text, and the counter only updates while that text is
                // non-empty; the toast fires when the length is exactly 200, for example on typing
                // the 200th character.
                String s = editable.toString().trim();
                if(s.length()>0){
                    if(s.length()==200){
                        ToastshowUtils.showToastSafe("最多输入200字");
                    }
                    tv_textNum.setText(s.length()+"/200");
                }
            }
        });

        baseRVAdapter = new BaseRVAdapter<LocalMedia>(ReportActivity.this, selectList ) {
            @Override
            public void onBind(BaseViewHolder baseViewHolder, int position) {
                ImageView iv_image = baseViewHolder.getImageView(R.id.iv_image);
                ImageView iv_remove = baseViewHolder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) baseViewHolder.getView(R.id.rl_all);
                // The last position holds the placeholder, so it shows the add icon and no remove
                // button, which keeps the placeholder from being deleted.
                if(position == selectList.size()-1){
                    iv_remove.setVisibility(View.GONE);
                    iv_image.setImageResource(R.drawable.add_image_icon);
                }else{
                    iv_remove.setVisibility(View.VISIBLE);
                    Helper.loadRound(ReportActivity.this, selectList.get(position).getPath(), iv_image, 10);
                }
                // With three images picked the list has four entries and index 3 is the
                // placeholder; hiding it removes the add tile once the limit is reached.
                if(position == 3){
                    iv_image.setVisibility(View.GONE);
                }else{
                    iv_image.setVisibility(View.VISIBLE);
                }
                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the image at the bound position and rebinds so the later items
                        // shift down.
                        selectList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectList.size() > 0) {
                            // Tapping the add tile opens the picker. 4 - selectList.size() leaves
                            // room for three images in total: with one image already chosen (size
                            // 2), two more can be picked. Results come back in onActivityResult
                            // under request code 188.
                            if(position == selectList.size()-1){
                                Matisse.from(ReportActivity.this)
                                        .choose(MimeType.ofImage(),false)
                                        .countable(true)
                                        .capture(true)
                                        .theme(R.style.Matisse_Dracula)
                                        .captureStrategy(
                                                new CaptureStrategy(true,"com.torteren.tymoveliveproject.provider","test"))
                                        .maxSelectable(4 - selectList.size())
                                        .restrictOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new NewGlideEngine())
                                        .showSingleMediaType( true)
                                        .originalEnable(true)
                                        .maxOriginalSize(1)
                                        .autoHideToolbarOnSingleTap(true)
                                        .forResult(188);
                            }else {
                                // Builds the preview list from the real images only; because the
                                // placeholder is last, the tapped position is also the right index
                                // into this list.
                                List<ImageViewInfo> mImageViewInfo = new ArrayList<>();
                                mImageViewInfo.clear();
                                for(int i=0;i<selectList.size()-1;i++){
                                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                                    imageViewInfo.setUrl(selectList.get(i).getPath()+"");
                                    mImageViewInfo.add(imageViewInfo);
                                }
                                GPreviewBuilder.from(ReportActivity.this)
                                        .setData(mImageViewInfo)
                                        .setSingleFling(true)
                                        .setSingleShowType(false)
                                        .setCurrentIndex(position)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }

                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_pic_layoutimage;
            }


        };
        recy_imageView.setAdapter(baseRVAdapter);
    }
    /**
     * Currently selected category text, sent as feedbacktype; it starts as the first category to
     * match positionItem 0.
     */
    private String biaoti="恶意骚扰";

    /**
     * Submit button, wired by ReportActivity_ViewBinding through a debouncing click listener.
     */
    @OnClick(R.id.tv_queding)
    public void  tv_queding(){
        getUpJuBaotData();
    }

    /**
     * 发送举报内容
     */
    private void getUpJuBaotData() {
        // Checks run in order: a category must be set, then the images are attached, then the
        // message must be non-empty before the request is sent. Failing either check shows a short
        // toast and sends nothing.
        HttpParams params = new HttpParams();
        UIProgressResponseCallBack uiCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Percent of the upload read so far, for example 512 of 2048 bytes gives 25; it is
                // used only for logging.
                int progress = (int) ((bytesRead * 100) / contentLength);
                Log.e("====IMage=jsonObject==", progress+"==");
            }
        };
        params.put("bjbid", userid); //被举报用户ID
        params.put("leixing", "3"); //举报的类型
        if(!TextUtils.isEmpty(biaoti)){
            params.put("feedbacktype", biaoti+""); //反馈类型
            // Each real image is added as a file part under the same "img" key, and the size()-1
            // bound leaves out the placeholder.
            for (int i=0;i<selectList.size()-1;i++){
                params.put("img", new File(selectList.get(i).getPath()), new File(selectList.get(i).getPath()).getName(), uiCallBack);
            }
            if(!TextUtils.isEmpty(edit_commit.getText().toString())){
                params.put("message", edit_commit.getText().toString()); //反馈内容
                // Posts to the feedback endpoint with access token and timestamp added; the reply
                // reaches SimpleCallBack as a raw string.
                PostRequest builRequest = EasyHttp.post(BaseNetWorkAllApi.APP_addFeedback).params(params).accessToken(true).timeStamp(true);
                builRequest.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====举报onError==", "==" + e.getMessage());

                    }
                    @Override
                    public void onSuccess(String jsonObject) {
                        hideLoading();
                        Log.i("====举报onSuccess==", "==" + jsonObject);

                        try {
                            JSONObject jsonObject1 = new JSONObject(jsonObject);
                            // A code of 0 means success, so the server message is shown and the
                            // screen closes. Any other code shows the message and leaves the
                            // screen open for another try. A body that is not JSON or lacks code
                            // or msg is only logged.
                            int code =  jsonObject1.getInt("code");
                            String msg = jsonObject1.getString("msg");
                            if(code==0){
                                Gson gson=new Gson();
                                ToastshowUtils.showToastSafe(msg);
                                finish();
                            }else {
                                ToastshowUtils.showToastSafe(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                ToastUtil.toastShortMessage("举报内容不能为空!");
            }
        }else{
            ToastUtil.toastShortMessage("请选择举报类型!");
        }
    }
    /**
     * Paths from the latest picker result; each new result replaces it.
     */
    private List<String>  mCurrentSelectedPath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no Intent, so selectList stays unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 188) {
            mCurrentSelectedPath = Matisse.obtainPathResult(data);
            // New paths go first and the existing entries follow, so the placeholder stays last:
            // [A, add] plus picks [B, C] becomes [B, C, A, add].
            List<LocalMedia> selectList1=new ArrayList<>();
            for (String s : mCurrentSelectedPath) {
                    LocalMedia bsRealDTO = new LocalMedia();
                    bsRealDTO.setPath(s);
                    selectList1.add(bsRealDTO);
                Log.e("=====path==",s + "==");

            }
            for(int i=0;i<selectList.size();i++){
                selectList1.add(selectList.get(i));
            }
            selectList.clear();
            selectList.addAll(selectList1);
            // Only the image grid is refreshed; the category grid is untouched.
            baseRVAdapter.notifyDataSetChanged();
        }
    }
}
