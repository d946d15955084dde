/*
 * Runs a profile-completion screen that gathers an avatar, nickname, labels, birthday, height,
 * weight and job, then posts them together as one multipart request. On open it requests the job,
 * height and weight option lists from the server; the pickers later read whatever those lists hold
 * when tapped. Avatar, nickname and labels come back from other screens through onActivityResult
 * (request codes 188, 10001, 10003), while birthday, height, weight and job are picked in dialogs
 * and a popup on this screen. Each handler writes its choice into fields or TextViews that
 * upEditData reads, checks for emptiness and sends, opening MainActivity on a zero result code.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.MainActivity;
import com.torteren.tymoveliveproject.activity.mine.SetNiChengActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.EditDataWorkBean;
import com.torteren.tymoveliveproject.bean.EditShenGaoBean;
import com.torteren.tymoveliveproject.bean.EditTizhongBean;
import com.torteren.tymoveliveproject.citypicker.OptionsPickerView;
import com.torteren.tymoveliveproject.dialog.DatePickerDialog;
import com.torteren.tymoveliveproject.utils.DateUtil;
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

public class ImproveInformationActivity extends BaseActivity {

    /**
     * Label names shown in the five-column grid; onActivityResult clears and refills this same
     * list object for request 10003, so the adapter keeps pointing at it.
     */
    private List<String> biaoqianList = new ArrayList<>();
    private BaseRVAdapter baseRVAdapterBQ;
    @BindView(R.id.recy_biaoqingView)
    RecyclerView recy_biaoqingView;
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;
    @BindView(R.id.tv_shengri)
    TextView tv_shengri;
    @BindView(R.id.tv_shengao)
    TextView tv_shengao;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_zhiye)
    TextView tv_zhiye;

    @BindView(R.id.tv_biaoqian)
    TextView tv_biaoqian;
    /**
     * Nickname returned by SetNiChengActivity; upEditData refuses to submit while it is empty.
     */
    private String nicheng = "";
    /**
     * Comma-separated label ids, sent unchanged as the "biaoqian" parameter; an empty value blocks
     * submission.
     */
    private String AbelIdAll = "";

    /**
     * This is static, so a chosen avatar path outlives this activity instance; initData clears
     * it each time the screen opens.
     */
    private static String PATH = "";

    @BindView(R.id.rv_shengri)
    RelativeLayout rv_shengri;
    private Dialog dateDialog;
    /**
     * Job code, written together with the tv_zhiye text by the job popup's confirm button and sent
     * as "zhiyecode".
     */
    private String zhiyecode = "";
    /**
     * Holds the paths from the last avatar pick; onActivityResult replaces it with the picker's
     * list.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    /**
     * Built from the user's saved image string in initData; each saved path becomes one entry,
     * followed by one empty entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_information;
    }

    @Override
    protected void initData() {
        // Clears a path left by an earlier visit, so an avatar must be picked again before
        // submitting.
        PATH = "";
        // Splitting "a.jpg,b.jpg" gives two entries with paths, then one empty LocalMedia is
        // appended, three in all; with no saved images only that empty entry remains.
        if (userDataBean.getXingxiang()!=null&&!userDataBean.getXingxiang().equals("")) {
            selectList.clear();
            String[] split = userDataBean.getXingxiang().split(",");
            Log.e("=imageNew==",split.length+"==");
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                selectList.add(localMedia);
            }
            selectList.add(new LocalMedia());
        }else {
            selectList.clear();
            selectList.add(new LocalMedia());
        }

        // The three requests run independently and asynchronously; a picker opened before its
        // response arrives shows no rows.
        getWorkData();
        getShenGaoData();
        gettizhongData();
    }

    @Override
    protected void initView() {
        //所有标签的recy
        recy_biaoqingView.setLayoutManager(new GridLayoutManager(this, 5));
        // Binds each label string into the item's TextView by position; reads biaoqianList
        // directly, so notifyDataSetChanged after a refill shows the new labels.
        baseRVAdapterBQ = new BaseRVAdapter(this,biaoqianList){
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);
                tv_biaoqian.setText(biaoqianList.get(position));

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }
        };
        recy_biaoqingView.setAdapter(baseRVAdapterBQ);

    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    /**
     * Opens the image picker for one image; the result arrives under request code 188, where the
     * chosen path is stored in PATH and shown in image_heard.
     */
    @OnClick(R.id.image_heard)
    public void image_heard() {
        //选择头像
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)  //选择类型
                .countable(true)                    //显示选中序号
                .capture(true)                      //是否展示拍照按钮
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, "com.torteren.tymoveliveproject.provider", "test"))  //拍照保存策略
                .maxSelectable(1)                   //最大选中数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)               //缩略图的比例
                .imageEngine(new NewGlideEngine())      //图片加载引擎
                .showSingleMediaType(true)           //开启后无法同时选择图片和视频
                .originalEnable(true)                //是否可以选择原图
                .maxOriginalSize(1)                  //最大原图的大小
                .autoHideToolbarOnSingleTap(true)
                .forResult(188);                     //请求码
    }

    /*设置昵称*/
    @OnClick(R.id.rv_nicheng)
    public void rv_nicheng(){
        Intent in = new Intent(this,SetNiChengActivity.class);
        // The nickname comes back under request 10001 in the "Result" extra.
        startActivityForResult(in,10001);
    }

    /*设置标签点击*/
    @OnClick(R.id.rv_biaoqian)
    public void rv_biaoqian(){
            Intent intent = new Intent(this,LabelActivity.class);
            // Request code 10003 reads label names from "Result" and their ids from "AbelIdAll",
            // both of which LabelActivity, this version's label screen, returns.
            startActivityForResult(intent,10003);
    }

    /*生日点击*/
    @OnClick(R.id.rv_shengri)
    public void rv_shengri(){
        // The birthday picker starts from the parts of this fixed date string; showDateDialog
        // passes each part minus one to the builder.
        List<Integer> maxList =DateUtil.getDateForString("1994-01-01");
        showDateDialog(maxList);
    }
    /*身高点击*/
    @OnClick(R.id.rv_shengao)
    public void rv_shengao(){
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        final ArrayList<String> list = new ArrayList<>();
        // Option texts come from each height entry's value, in list order, so the selected index
        // maps straight back to the same entry.
        for (int i = 0; i < dataBeansShenGao.size(); i++) {
            list.add(dataBeansShenGao.get(i).getValue());
        }
        //选项1
        pvOptions.setPicker(list);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = dataBeansShenGao.get(options1).getValue();
                // The entry's id, not its visible text, is kept and later sent as "shengao";
                // picking the third row sends the third entry's id.
                height = String.valueOf(dataBeansShenGao.get(options1).getId());
                tv_shengao.setText(tx);
                shengaoPosstion = options1;
            }
        });
        pvOptions.show();
    }
    /*体重点击*/
    @OnClick(R.id.rv_weight)
    public void rv_weight(){
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        final ArrayList<String> list = new ArrayList<>();
        // Weight keeps only the visible text; upEditData sends tv_weight's text as "weight", so no
        // id is stored for it.
        for (int i = 0; i < dataBeansTizhong.size(); i++) {
            list.add(dataBeansTizhong.get(i).getValue());
        }
        //选项1
        pvOptions.setPicker(list);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                tv_weight.setText(tx);
                tizhongPosstion = options1;
            }
        });
        pvOptions.show();
    }

    /*职业点击*/
    @OnClick(R.id.rv_zhiye)
    public void rv_zhiye(){
        showPopSetWork();
    }

    /*完成点击*/
    @OnClick(R.id.tv_wancheng)
    public void tv_wancheng() {
        upEditData();
    }

    private int tizhongPosstion;
    private List<EditTizhongBean.DataBean> dataBeansTizhong = new ArrayList<>();

    private void gettizhongData() {
        // Posts with the access-token and timestamp flags; the reply is checked for a zero "code"
        // before Gson parses the whole body.
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getTizhong).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        EditTizhongBean editTizhongBean = new Gson().fromJson(response, EditTizhongBean.class);
                        // Empties the old list, then the field is pointed at the parsed list;
                        // later pickers read the new one.
                        dataBeansTizhong.clear();
                        dataBeansTizhong = editTizhongBean.getData();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastshowUtils.showToastSafe(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors are silent, so the weight list stays as it was (empty on first load) and the
            // picker opens with no rows.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private String height="";
    private int shengaoPosstion;
    private List<EditShenGaoBean.DataBean> dataBeansShenGao = new ArrayList<>();
    private void getShenGaoData() {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getHeight).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        EditShenGaoBean editShenGaoBean = new Gson().fromJson(response, EditShenGaoBean.class);
                        dataBeansShenGao.clear();
                        // Replaces the height list the same way as the weight list; a failed
                        // request leaves the picker empty.
                        dataBeansShenGao = editShenGaoBean.getData();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastshowUtils.showToastSafe(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * -1 means no category highlighted yet; both indexes are fields, so reopening the popup shows
     * the last highlights and the last job list.
     */
    private int WorkPositionLeft= -1;
    private int WorkpositionRight = -1;
    private BaseRVAdapter baseWorkAdapterLeft;
    private BaseRVAdapter baseWorkAdapterRight;
    private void showPopSetWork() {
        View view = View.inflate(this, R.layout.activity_city_dialog, null);
        // The popup is focusable and closes on outside touches, which also triggers the dismiss
        // listener below.
        final PopupWindow popupWindowWork = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowWork.setFocusable(true);
        popupWindowWork.setOutsideTouchable(true);
        popupWindowWork.setAnimationStyle(R.style.anim_menu_bottombar);//设置动画
        //设置背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is shown; the dismiss listener sets alpha back
        // to 1.0 however the popup closes.
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        popupWindowWork.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        tv_title_dialog.setText("请选择职业");
        RecyclerView recy_left_sheng = view.findViewById(R.id.recy_left_sheng);
        RecyclerView recy_right_city = view.findViewById(R.id.recy_right_city);
        recy_left_sheng.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recy_right_city.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Left column lists job categories from dataBeansWork as it stands when the popup is
        // built.
        baseWorkAdapterLeft = new BaseRVAdapter(this,dataBeansWork) {
            @Override
            public void onBind(BaseViewHolder holder, final int positionLeft) {
                TextView textView = holder.getTextView(R.id.tv_sf_or_City);
                textView.setText(""+ dataBeansWork.get(positionLeft).getName());
                // Only row 0 shows its divider; every other row hides it.
                if (positionLeft==0){
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
               //选中的职业分类高亮
                if (WorkPositionLeft ==positionLeft) {
                    textView.setTextColor(getResources().getColor(R.color.black));
                }else {
                    textView.setTextColor(getResources().getColor(R.color.main_text9));
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A category tap swaps the shared right-hand list for that category's
                        // jobs, keeping the same list object the right adapter holds.
                        datarightWorkBeans.clear();
                        // Preselects the first job of the new category, so confirm picks it
                        // without a second tap.
                        WorkpositionRight =0;
                        WorkPositionLeft =positionLeft;
                        datarightWorkBeans.addAll(dataBeansWork.get(positionLeft).getZhiyeList());
                        // This notify belongs to the left adapter itself and repaints the category
                        // highlight; the next line repaints the job column.
                        notifyDataSetChanged();
                        baseWorkAdapterRight.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };
        recy_left_sheng.setAdapter(baseWorkAdapterLeft);
        // Right column lists the jobs of the tapped category through the shared datarightWorkBeans
        // list.
        baseWorkAdapterRight = new BaseRVAdapter(this, datarightWorkBeans){
            @Override
            public void onBind(BaseViewHolder holder, final int positionRight) {
                final TextView textView = holder.getTextView(R.id.tv_sf_or_City);
                if ( positionRight == 0){
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                    if (WorkpositionRight == positionRight) {
                        textView.setTextColor(getResources().getColor(R.color.black));
                    }else {
                        textView.setTextColor(getResources().getColor(R.color.main_text9));
                    }
                textView.setText(""+datarightWorkBeans.get( positionRight).getName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the highlight index changes here; the field text and code are
                        // copied on confirm.
                        WorkpositionRight = positionRight;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };
        recy_right_city.setAdapter(baseWorkAdapterRight);
        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowWork.dismiss();
            }
        });
        // Confirm closes the popup first, then copies the highlighted job's name into tv_zhiye and
        // its code into zhiyecode.
        view.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowWork.dismiss();
                if (dataBeansWork.size() > 0 ) {
                    //获取右侧被点中项
                    if (WorkpositionRight >= 0) {
                        tv_zhiye.setText("" + datarightWorkBeans.get(WorkpositionRight).getName());
                        zhiyecode = datarightWorkBeans.get(WorkpositionRight).getCode()+"";
                    }
                } else {
                    ToastshowUtils.showToastSafe("请选择职业");
                }
            }
        });
        // The popup is anchored to the bottom of the root layout.
        popupWindowWork.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }

    private void showDateDialog(List<Integer> maxList) {

        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day under 10 get a leading zero: {2000, 3, 7} gives "2000-03-07",
                // while {1994, 12, 25} gives "1994-12-25".
                tv_shengri.setText( dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2])));
            }
            @Override
            public void onCancel() {

            }
        }).setSelectYear(maxList.get(0)-1)
                .setSelectMonth(maxList.get(1)-1)
                .setSelectDay(maxList.get(2)-1);
        //设置允许选择的最大日期(今天)
        builder.setMaxYear(DateUtil.getYear());
        // Today's date string is split again so its month (index 1) and day (index 2) cap the
        // selectable date.
        int dateForString = (Integer) DateUtil.getDateForString(DateUtil.getToday()).get(1);
        builder.setMaxMonth(dateForString);
        int dateForString1 = (Integer) DateUtil.getDateForString(DateUtil.getToday()).get(2);
        builder.setMaxDay(dateForString1);
        dateDialog = builder.create();
        dateDialog.show();

    }
    /**
     * Gathers every field into one multipart request; checks run in order avatar, nickname,
     * labels, weight, job, and the first empty one shows a toast and returns before anything is
     * sent.
     */
    private void upEditData() {
        HttpParams httpParams = new HttpParams();

        //头像上传进度回调
        UIProgressResponseCallBack callBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                // Logs the percent uploaded: 512 of 2048 bytes logs 25.
                Log.e("====IMage=jsonObject==", (int) (bytesWritten * 100L / contentLength) + "==");
            }
        };
        if (!TextUtils.isEmpty(PATH)) {
            File file = new File(PATH);
            // The avatar file is sent as the "image" part under its own file name, with the
            // progress callback attached.
            httpParams.put("image", file, file.getName(), callBack);
        }else {
            ToastUtil.toastShortMessage("头像不能为空!");
            return;
        }

        if (!TextUtils.isEmpty(nicheng)){
            httpParams.put("nicheng", nicheng);
        }else {
            ToastUtil.toastShortMessage("昵称不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(AbelIdAll)) {
            httpParams.put("biaoqian", AbelIdAll);
        } else {
            ToastUtil.toastShortMessage("标签不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(tv_weight.getText().toString())) {
            httpParams.put("weight", tv_weight.getText().toString());
        } else {
            ToastUtil.toastShortMessage("体重不能为空!");
            return;
        }
        // Birthday and height are sent without checks and may be empty strings.
        httpParams.put("shengri", tv_shengri.getText().toString());
        httpParams.put("shengao", height);
        // The check reads the job text, but the value sent is zhiyecode; the confirm handler sets
        // both together.
        if (!TextUtils.isEmpty(tv_zhiye.getText().toString())) {
            httpParams.put("zhiyecode", zhiyecode);
        }else {
            ToastUtil.toastShortMessage("职业不能为空!");
            return;
        }
        // Sex is always sent as "1".
        httpParams.put("sex", 1+"");

        // Paired with hideLoading in both callbacks, so the indicator closes on success and on
        // error.
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_wanshanZiliao).params(httpParams).accessToken(true).timeStamp(true);
        //执行请求
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                //上传失败
                hideLoading();
                ToastUtil.toastShortMessage("提交失败，请重试");
            }
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Only code 0 opens MainActivity and closes this screen; any other code shows
                    // the server message and keeps the form.
                    if (code == 0) {
                        ToastshowUtils.showToastSafe(msg);
                        Intent intent = new Intent(ImproveInformationActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastshowUtils.showToastSafe(msg);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the loading indicator was already hidden
                    // above.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Job categories, each carrying its own list of jobs; replaced whole by getWorkData.
     */
    private List<EditDataWorkBean.DataBean> dataBeansWork = new ArrayList<>();
    /**
     * Jobs of the currently tapped category; one list object shared with the right adapter and
     * refilled on each category tap.
     */
    private List<EditDataWorkBean.DataBean.ZhiyeListBean> datarightWorkBeans = new ArrayList<>();
    private void getWorkData() {
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getZhiYe).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                //获取职业接口回调
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        EditDataWorkBean editDataWorkBean = new Gson().fromJson(response, EditDataWorkBean.class);
                        dataBeansWork.clear();
                        // The field now points at the parsed list; a popup opened afterwards
                        // builds its left adapter over it.
                        dataBeansWork = editDataWorkBean.getData();

                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastshowUtils.showToastSafe(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no intent came back; resultCode is not checked, so any returned
        // intent with data is processed.
        if (data == null) {
            return;
        }

        // Read for every request code; the avatar case does not use it.
        final String Result = data.getStringExtra("Result");
        switch (requestCode) {
            //更改头像
            case 188:
                mCurrentSelectedPath = Matisse.obtainPathResult(data);

                // At most one path is expected, but if several came back the last one would become
                // PATH and be shown.
                for (String set : mCurrentSelectedPath) {
                    PATH = set;
                    Helper.loadHead(this, ""+set,image_heard);
                    Log.e("=====path==", set + "==");
                }
                break;
            case 10001:
                //设置昵称
                nicheng = Result;
                tv_nicheng.setText(""+Result);
                break;
            case 10003:
                //标签
                AbelIdAll = data.getStringExtra("AbelIdAll");
                biaoqianList.clear();
                // "a,b,c" gives three labels; String.split drops trailing empty parts, so "a,b,"
                // gives two.
                String[] split = Result.split(",");
                for (int i = 0; i < split.length; i++) {
                    biaoqianList.add(split[i]);
                }
                baseRVAdapterBQ.notifyDataSetChanged();
                break;
        }
    }
}
