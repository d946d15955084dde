/*
 * Shows a user's profile page, either the signed-in user's own or another user's, depending on
 * whether the "isSelfOrOther" intent extra equals "self". Each onResume posts a user id to the
 * APP_lookTinfo endpoint. The success callback copies the response into the inherited userDataBean
 * and the tag list, then calls initSetData to bind the header, stats, separators, image banner and
 * tag grid. For another user the page also keeps a follow state that the follow button flips
 * through a second request. It also offers private chat, and a paid video call that the server
 * must allow before a confirmation dialog starts the call.
 */
package com.torteren.tymoveliveproject.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.tymoveliveproject.activity.dongtai.FriendsSetingActivity;
import com.torteren.tymoveliveproject.activity.mine.EditDataActivity;
import com.torteren.tymoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.GetUserDataNewBean;
import com.torteren.tymoveliveproject.fragment.homeTwo.PersonalDataFragment;
import com.torteren.tymoveliveproject.fragment.homeTwo.PersonalDetaulsFragment;
import com.torteren.tymoveliveproject.lookimage.GPreviewBuilder;
import com.torteren.tymoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.tymoveliveproject.utils.Helper;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;
import com.torteren.tymoveliveproject.view.ViewPagerForScrollView;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.TXAppLication;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.dialog.CheckUpDialog;
import com.tencent.qcloud.tim.uikit.modules.RechargeEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心---主页
 */
public class PersonalDetailsActivity extends BaseActivity implements PersonalDetaulsFragment.DynamicNumListener {
    @BindView(R.id.heard_imageview)
    SimpleDraweeView heard_imageview;
    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.heard_text)
    TextView heard_text;
    /**
     * Text, colour and background follow guanzhuState; onResume hides the button on the user's own
     * profile.
     */
    @BindView(R.id.tv_guanzhuBtn)
    TextView tv_guanzhuBtn;

    /**
     * The white title bar and the floating ll_title bar are always shown one at a time, swapped by
     * the scroll listener set in initView.
     */
    @BindView(R.id.rl_white_title)
    RelativeLayout rl_white_title;//白色标题栏
    @BindView(R.id.ll_title)
    LinearLayout ll_title;//漂浮标题栏

    @BindView(R.id.rl_myself)
    RelativeLayout rl_myself;//我的编辑资料
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;//备注

    @BindView(R.id.personal_medal)
    ImageView personal_medal;//勋章图标
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tv_image_sum)
    TextView tv_image_sum;
    /**
     * Filled only when the user's xingxiang field holds image URLs; otherwise it keeps whatever
     * the layout gives it.
     */
    @BindView(R.id.person_xbnaer)
    XBanner person_xbnaer;//图片轮播展示控件

    @BindView(R.id.tv_identity)
    TextView tv_identity;//ID（是用户号，相当于账号，唯一）

    @BindView(R.id.view_one)
    View view_one;//间隔
    @BindView(R.id.view_two)
    View view_two;//间隔
    @BindView(R.id.view_three)
    View view_three;//间隔
    @BindView(R.id.view_four)
    View view_four;//间隔
    @BindView(R.id.view_fine)
    View view_fine;//间隔

    @BindView(R.id.tv_attention)
    TextView tv_attention;//关注
    @BindView(R.id.tv_beanvermicelli)
    TextView tv_beanvermicelli;//粉丝
    @BindView(R.id.tv_dongtai)
    TextView tv_dongtai;//动态
    /**
     * Holds a single page, personalDetaulsFragment, so the pager never has a second page to move
     * to.
     */
    @BindView(R.id.personal_mViewPager)
    ViewPagerForScrollView personal_mViewPager;//ViewPager容器
    /**
     * Tag grid with five tags per row, bound to the list field by adapter1.
     */
    @BindView(R.id.rv_biaoqian)
    RecyclerView rv_biaoqian;
    @BindView(R.id.tv_signature)
    TextView tv_signature;//签名
    @BindView(R.id.tv_age)
    TextView tv_age;//年龄
    @BindView(R.id.tv_shengao)
    TextView tv_shengao;//身高
    @BindView(R.id.tv_tizhong)
    TextView tv_tizhong;//体重
    @BindView(R.id.tv_city)
    TextView tv_city;//所在城市
    @BindView(R.id.tv_xingzuo)
    TextView tv_xingzuo;//星座
    @BindView(R.id.tv_zhiye)
    TextView tv_zhiye;//职业
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;//头像框
    @BindView(R.id.iv_fensiicon)
    ImageView iv_fensiicon;//背景

    /**
     * Shows the per-minute video price from userDataBean, followed by the diamonds-per-minute
     * unit.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.botton_linyout)
    LinearLayout botton_linyout;//底部私聊等view

    /**
     * Rebuilt and reattached to rv_biaoqian on every initSetData call, so each profile load gets a
     * fresh adapter over the same list object.
     */
    private BaseRVAdapter adapter1;

    private TabFragmentPagerAdapter adapter;//ViewPager适配器
    /**
     * Backing list for the pager adapter; initView adds only personalDetaulsFragment to it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private PersonalDataFragment personalDataFragment;//作品
    private PersonalDetaulsFragment personalDetaulsFragment;//主页
    /**
     * Only the exact value "self" selects the own-profile branch; any other non-null value loads
     * another user, and null makes onResume load nothing.
     */
    private String isSelfOrOther;//判断是点击自己进来的还是其他人进来的
    /**
     * Set only in onResume's other-user branch, from the "userid" extra; on the own profile it
     * stays null, which is what toUseridValue returns and what rl_other forwards.
     */
    private String userid;
    /**
     * Image URLs split from xingxiang; the banner loader, the preview and the "n/total" counter
     * all index into this same list.
     */
    private List<String> bannerImageList = new ArrayList<>();
    /**
     * Follow state from the server: 1 means already followed, 2 means not followed, and 0 (the
     * start value) means unknown, in which case the follow button does nothing.
     */
    private int guanzhuState=0;
    /**
     * Tag strings shared with adapter1; the profile callbacks clear and refill it before calling
     * initSetData.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Kept as a field so the click listeners inside showPopByPay can dismiss the same dialog
     * instance.
     */
    private CheckUpDialog dialogSryletwo;
    /**
     * Copies of the shown user's avatar, nickname and sex, taken in initSetData and passed as
     * extras by rl_other.
     */
    private String pic="";
    private String nicheng="";
    private String sex="";
    /**
     * User id chosen in onResume; the requests themselves read userid or userDataBean instead.
     */
    private String id = "";
    /**
     * Holds the isjixu flag from the last getMoneyYEData response; the pay button in showPopByPay
     * starts the call only when it equals "1".
     */
    private String type="";

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity; every @BindView field must exist in it.
        return R.layout.activity_my_self_personal;
    }

    @Override
    protected void initData() {
        // initView adds personalDetaulsFragment to the pager, so both fragments must already exist
        // when initView runs.
        isSelfOrOther = getIntent().getStringExtra("isSelfOrOther");
        personalDataFragment = new PersonalDataFragment();
        personalDetaulsFragment  = new PersonalDetaulsFragment();
    }

    /**
     * Exposes the raw "isSelfOrOther" extra to code that holds this activity, including null when
     * the extra was absent.
     */
    public String toisSelfOrOtherValue(){
        return isSelfOrOther;
    }
    /**
     * Returns null on the own profile and before the first onResume, since only the other-user
     * branch assigns userid.
     */
    public String toUseridValue(){
        return userid;
    }

    @Override
    protected void initView() {
        // columnTitle is inherited; initTitle in initSetData later sets the title text to the
        // nickname.
        columnTitle();
        // Shows the default head placeholder until initSetData loads the real avatar through
        // Helper.loadHead.
        Glide.with(this).load("h")
                .placeholder(R.mipmap.heard)
                .apply(new RequestOptions().centerCrop()).into(heard_imageview);
        personal_mViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
        fragments.add(personalDetaulsFragment);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        personal_mViewPager.setAdapter(adapter);
        personal_mViewPager.setCurrentItem(0);
        // With only one page in the adapter, the offscreen limit of 2 keeps that single fragment
        // alive.
        personal_mViewPager.setOffscreenPageLimit(2);

        // Swaps the two title bars once the page has scrolled past the banner. The second int (i1)
        // is the new vertical scroll offset.
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Example: with a 600-pixel banner, scrollY 601 shows the floating ll_title and
                // hides the white bar, while scrollY 600 or less restores the white bar.
                if(i1>person_xbnaer.getHeight()){
                    ll_title.setVisibility(View.VISIBLE);
                    rl_white_title.setVisibility(View.GONE);
                }else{
                    ll_title.setVisibility(View.GONE);
                    rl_white_title.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Binds every profile view from userDataBean and must run after a profile callback has copied
     * the response into it. It is called only from the onSuccess handlers of getOtherData and
     * getNewestData, which run on each onResume, so all bindings are reapplied each time the page
     * comes back.
     */
    private void initSetData() {
        initTitle(""+userDataBean.getNick(),"",true);
        Helper.loadHead(this, ""+userDataBean.getPic(),heard_imageview);
        // Kept so rl_other can forward them to FriendsSetingActivity without reading userDataBean
        // again.
        this.pic=userDataBean.getPic();
        this.nicheng=userDataBean.getNick();
        this.sex=userDataBean.getSex();
        Log.e("PersonalDetailsActivity", userDataBean.toString());
        heard_text.setText(""+userDataBean.getNick());
        // Sex "1" picks the male icon, "2" the female icon and any other non-empty value the
        // default icon; null or empty leaves the icon from the layout.
        if(userDataBean.getSex()!=null&&!userDataBean.getSex().equals("")){
            if(userDataBean.getSex().equals("1")){//男性
                sex_image.setImageResource(R.drawable.man_icon);
            }else if(userDataBean.getSex().equals("2")){//女性
                sex_image.setImageResource(R.drawable.girl_icon);
            }else{
                sex_image.setImageResource(R.drawable.sex_icon_moren);
            }
        }

        // The avatar frame is shown only when a headWear URL is present, and hidden otherwise so a
        // frame from a previous load does not linger.
        if(userDataBean.getHeadWear()!=null && !userDataBean.getHeadWear().equals("")){
            iv_headFram.setVisibility(View.VISIBLE);
            Helper.loadNoErrorImage(this,userDataBean.getHeadWear(),iv_headFram);//头像框显示
        }else{
            iv_headFram.setVisibility(View.GONE);
        }

        tv_money.setText(userDataBean.getVideomoney()+"钻石/分");

        // The five separators view_one to view_fine sit between age, height, weight, city,
        // constellation and job. A present field shows the separator after it, and an empty field
        // hides its own separator and the one before it. Later fields can hide an earlier
        // separator but never show it again.
        if(!TextUtils.isEmpty(userDataBean.getAge())){
            tv_age.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
            tv_age.setText(userDataBean.getAge()+"岁");
        }else {
            tv_age.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }

        // Example: age "25" and no height shows "25岁" and hides view_one and view_two, because the
        // empty height hides both the separator before it and the one after it.
        if(!TextUtils.isEmpty(userDataBean.getHeight())){
            tv_shengao.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.VISIBLE);
            tv_shengao.setText(userDataBean.getHeight());
        }else {
            tv_shengao.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(userDataBean.getWeight())){
            view_three.setVisibility(View.VISIBLE);
            tv_tizhong.setVisibility(View.VISIBLE);
            tv_tizhong.setText(userDataBean.getWeight());
        }else {
            view_three.setVisibility(View.GONE);
            tv_tizhong.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
        }

        // Besides empty, the literal "null" counts as missing, because the profile callbacks build
        // the address with "" + value, which turns a null value into "null".
        if(!TextUtils.isEmpty(userDataBean.getAddress())&&!userDataBean.getAddress().equals("null")){
            view_four.setVisibility(View.VISIBLE);
            tv_city.setVisibility(View.VISIBLE);
            tv_city.setText(userDataBean.getAddress());
        }else {
            view_four.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
            tv_city.setVisibility(View.GONE);
        }

        // The constellation is hidden along with view_fine and view_four when empty, so no
        // separator is left next to a missing entry.
        if(!TextUtils.isEmpty(userDataBean.getXingzuo())){
            view_fine.setVisibility(View.VISIBLE);
            tv_xingzuo.setVisibility(View.VISIBLE);
            tv_xingzuo.setText(userDataBean.getXingzuo());
        }else {
            view_fine.setVisibility(View.GONE);
            tv_xingzuo.setVisibility(View.GONE);
            view_four.setVisibility(View.GONE);
        }

        // Unlike the other fields, an empty job hides only view_fine and leaves view_four as the
        // constellation branch set it.
        if(!TextUtils.isEmpty(userDataBean.getZhiye())){
            tv_zhiye.setVisibility(View.VISIBLE);
            tv_zhiye.setText(userDataBean.getZhiye());
        }else {
            view_fine.setVisibility(View.GONE);
            tv_zhiye.setVisibility(View.GONE);
        }

        Helper.loadImg(this,""+userDataBean.getPic(),personal_medal);
        Helper.loadImg(this,""+userDataBean.getPic(),iv_fensiicon);
        // The counts shown here come from the setters the callbacks fill: guanzhu, fansnumall and
        // dongtainum.
        tv_identity.setText("ID："+userDataBean.getUsercode());
        tv_attention.setText("关注 "+userDataBean.getGuanzhu());
        tv_beanvermicelli.setText("粉丝 "+userDataBean.getFansnumall());
        tv_dongtai.setText("动态 "+userDataBean.getDongtainum());

        // An empty signature or the literal "null" string (again from "" + null) shows the fixed
        // placeholder sentence instead.
        if(TextUtils.isEmpty(userDataBean.getMysign())||userDataBean.getMysign().equals("null")){
            tv_signature.setText("签名:这个用户很懒,什么也没留下~");
        }else{
            tv_signature.setText("签名:"+userDataBean.getMysign());
        }
        // Only states 1 and 2 restyle the button; with state 0 the button keeps its current look.
        if(guanzhuState==1){
            tv_guanzhuBtn.setText("已关注");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
        }else if(guanzhuState==2){
            tv_guanzhuBtn.setText("+关注");
            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.guanzhu_bg));
        }

        // Cleared on each bind so reloading the profile on resume does not append the same URLs
        // twice.
        bannerImageList.clear();

        // xingxiang is a comma-separated list of image URLs; it is split on commas and each part
        // becomes one banner page.
        if(!TextUtils.isEmpty(userDataBean.getXingxiang())&&!userDataBean.getXingxiang().equals("null")){
            String[] urls = userDataBean.getXingxiang().split(",");
            List<String> imageList = new ArrayList<>();
            for (int i =0;i<urls.length;i++){
                bannerImageList.add(urls[i]);
            }
            // Example: "a.jpg,b.jpg" gives two entries, so the counter starts at "1/2".
            tv_image_sum.setText("1/"+bannerImageList.size());
            person_xbnaer.setData(bannerImageList, null);
            // Loads each banner page by position from bannerImageList rather than from the model
            // argument, since setData passes the same list.
            person_xbnaer.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    //要使用Glide请先在gradle文件添加依赖
                    Glide.with(PersonalDetailsActivity.this)
                            .load(bannerImageList.get(position))
                            .apply(new RequestOptions().centerCrop())
                            .into((ImageView)view);
                }
            });
            person_xbnaer.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Builds a fresh preview list from every banner URL on each tap, so the viewer
                    // opens on the tapped position with all images available to swipe.
                    List<ImageViewInfo> imgInfo=new ArrayList<>();
                    imgInfo.clear();
                    for (int i =0;i<bannerImageList.size();i++){
                        ImageViewInfo imageViewInfo=new ImageViewInfo();
                        imageViewInfo.setUrl(String.valueOf(bannerImageList.get(i)));
                        imgInfo.add(imageViewInfo);
                    }
                    GPreviewBuilder.from(PersonalDetailsActivity.this)
                            .setData(imgInfo)
                            .setSingleFling(true)
                            .setSingleShowType(false)
                            .setCurrentIndex(position)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
            // Keeps the counter in step with the banner. Example: moving to position 1 of two
            // images shows "2/2".
            person_xbnaer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int position) {
                    tv_image_sum.setText((position+1)+"/"+bannerImageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Clips the banner to its outline so the images follow the view's shape.
            person_xbnaer.setClipToOutline(true);
        }

        // Five columns: a sixth tag wraps to a second row.
        rv_biaoqian.setLayoutManager(new GridLayoutManager(this,5));
        adapter1 = new BaseRVAdapter(this,list) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                // Reads the outer list field, which the profile callbacks refill before
                // initSetData runs.
                holder.getTextView(R.id.tv_biaoqian).setText(PersonalDetailsActivity.this.list.get(position));
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.geren_biaoqian_bg;
            }
        };

        rv_biaoqian.setAdapter(adapter1);
    }

    /**
     * 返回
     */
    @OnClick(R.id.rl_back_white)
    public void rl_back_white(){
        // Closes the profile page from the white title bar's back button.
        finish();
    }

    @OnClick(R.id.rl_myself)
    public void rl_myself(){
        // When the edit screen closes, onResume runs again and reloads the user's data, so edits
        // show without extra code here.
        startActivity(new Intent(this, EditDataActivity.class));
    }

    @OnClick(R.id.rl_other)
    public void rl_other(){
        // userid is null on the own profile, but this entry point is only visible for another
        // user, after onResume has set it.
        Intent intent = new Intent(this, FriendsSetingActivity.class);
        intent.putExtra("userid",userid);
        intent.putExtra("pic",pic);
        intent.putExtra("nicheng",nicheng);
        intent.putExtra("sex",sex);
        startActivity(intent);
    }

    /**
     * 跳转聊天
     */
    @OnClick(R.id.tv_sendLW)
    public void tv_sendLW(){
        // Type 1 is passed to ChatInfo. The chat id is the shown user's tengxuncode and the title
        // is the nickname.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        // Both branches set the same id and name, so the chat always targets whichever user is
        // currently loaded into userDataBean.
        if(isSelfOrOther.equals("self")){
            //对方（自己）聊天信息相关配置
            chatInfo.setId(""+userDataBean.getTengxuncode());
            chatInfo.setChatName(""+userDataBean.getNick());
        }else{
            chatInfo.setId(""+userDataBean.getTengxuncode());
            chatInfo.setChatName(""+userDataBean.getNick());
        }
        Log.e("别人得腾讯CodeBBB",""+userDataBean.getTengxuncode());
        // NEW_TASK is added before the chat screen starts, and this page stays open underneath.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        //启动聊天界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    @OnClick(R.id.rv_kaiqi_shipin)
    public void rv_kaiqi_shipin(){
        // Nothing is opened directly: the server check in getMoneyYEData decides between the price
        // dialog and the recharge prompt.
        getMoneyYEData();
    }

    /**
     * 关注按钮点击
     */
    @OnClick(R.id.tv_guanzhuBtn)
    public void tv_guanzhuBtn(){
        // Clicking sends the opposite action: state 1 sends "2" to unfollow and state 2 sends "1"
        // to follow. With state 0, before the profile has loaded, no request is made.
        Log.e("===",guanzhuState+"==");
        if(guanzhuState==1){//已关注---》取消关注
            OnclickDZ("2");
        }else if(guanzhuState==2){//+关注---》进行关注
            OnclickDZ("1");
        }
    }


    /**
     * Asks the server whether the current user may start a video chat (leixing "1"). On code 0 it
     * either shows the per-minute price dialog or posts a RechargeEvent. A non-zero code or a
     * parse failure does nothing visible.
     */
    private void getMoneyYEData() {
        HttpParams params = new HttpParams();
        params.put("leixing", "1");
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_isAudioVideoChatTerm).params(params).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("====余额onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====余额onSuccess==", "==" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 is handled; the data field is a JSON string that is parsed a
                    // second time to read videomoney and isjixu.
                    if(jsonObject.getInt("code")==0){
                        String datas = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(datas);
                        String videomoney = jsonObject1.getString("videomoney");//分钟视频价格
                        String isjixu = jsonObject1.getString("isjixu");//1=有视频权限
                        // Saved in type because the pay button's listener runs later and checks
                        // this same flag.
                        type=isjixu;
                        if(isjixu.equals("1")){
                            //有视频权限
                            showPopByPay(videomoney);
                        }else{
                            //没有视频权限--弹出充值弹框
                            EventBus.getDefault().post(new RechargeEvent("No"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * 只是支付弹窗
     */
    private void showPopByPay(String videomoney) {
        // A new dialog is built on every call, and dialogSryletwo is pointed at the newest one.
        dialogSryletwo = new CheckUpDialog(this, R.style.MyDialog);
        dialogSryletwo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSryletwo.setContentView(R.layout.activity_audio_videosf_dialog);
        // Not cancelable by back or outside taps, so it closes only through the close icon or the
        // pay button.
        dialogSryletwo.setCancelable(false);

        View view = dialogSryletwo.findViewById(R.id.iv_closeIcon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSryletwo.dismiss();
            }
        });

        TextView tv_content = (TextView) dialogSryletwo.findViewById(R.id.tv_content);
        // Example: videomoney "20" shows a cost of 20 diamonds per minute.
        tv_content.setText("每分钟需要消耗" + videomoney + "钻石");
        View viewpayBuy = dialogSryletwo.findViewById(R.id.tv_payBuy);
        viewpayBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before any check, so a failed permission or live-room
                // check leaves no dialog open.
                dialogSryletwo.dismiss();
                if(type.equals("1")){
                    // The flag is cleared first and set to true only just before the call starts,
                    // so any early return leaves it false.
                    TXAppLication.isOnlineVideo = false;
                    boolean isHasCameraPermissions = PermissionUtils.checkPermission(PersonalDetailsActivity.this, android.Manifest.permission.CAMERA);
                    boolean isHasAudioPermissions = PermissionUtils.checkPermission(PersonalDetailsActivity.this, android.Manifest.permission.RECORD_AUDIO);
                    // Camera and microphone must both be granted; if either is missing the call is
                    // abandoned with only a log line.
                    if (!isHasCameraPermissions || !isHasAudioPermissions) {
                        //您还没开启视频和录音权限，请开启相关权限，再次尝试拨打~
                        Log.i("===在线匹配==", "startVideoCall checkPermission failed");
                        return;
                    }

                    // A call cannot start while TXAppLication.isOnline is set; a long toast is
                    // shown instead.
                    if (TXAppLication.isOnline) {
                        ToastUtil.toastLongMessage("请先退出直播房间！");
                        return;
                    }
                    // The callee is the shown user, addressed by tengxuncode; the user signature
                    // is read from the TUIKit general config.
                    List<UserModel> userModels = new ArrayList<>();
                    UserModel userModel = new UserModel();
                    userModel.userId = "" + userDataBean.getTengxuncode();
                    userModel.userName = userDataBean.getNick();
                    userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                    userModel.isOnlineVideo = "1";
                    userModels.add(userModel);
                    TXAppLication.isOnlineVideo=true;
                    TRTCVideoCallActivity.startCallSomeone(PersonalDetailsActivity.this, userModels,true);
                    // After the call screen is launched, the two voice room activities are
                    // destroyed by name and this page finishes.
                    TXAppLication.destoryActivity("VoiceAudienceRoom");
                    TXAppLication.destoryActivity("VoiceMasterRoom");
                    finish();
                }else {
                    // Reached when type is not "1"; the string "3" is posted on the default
                    // EventBus.
                    EventBus.getDefault().post("3");
                }
            }
        });
        dialogSryletwo.show();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so the page refreshes after returning from editing, settings or
        // chat.
        super.onResume();
        if (isSelfOrOther != null) {
            if (isSelfOrOther.equals("self")) {
                rl_myself.setVisibility(View.VISIBLE);
                rl_other.setVisibility(View.GONE);
                botton_linyout.setVisibility(View.GONE);//关注与私聊按钮
                tv_guanzhuBtn.setVisibility(View.GONE);//关注与私聊按钮
                // The own profile uses the id already held in userDataBean and refreshes it
                // through getNewestData.
                id = String.valueOf(userDataBean.getUserId());
                getNewestData();
            } else {
                // Another user's id comes from the "userid" extra and is stored in userid, which
                // OnclickDZ and getOtherData read.
                id = getIntent().getStringExtra("userid");
                userid = id;
                rl_myself.setVisibility(View.GONE);
                rl_other.setVisibility(View.VISIBLE);
                botton_linyout.setVisibility(View.VISIBLE);//关注与私聊按钮
                tv_guanzhuBtn.setVisibility(View.VISIBLE);//关注与私聊按钮
                getOtherData();
            }
        }
    }

    /**
     * 关注OR取消关注
     */
    private void OnclickDZ(String action) {
        // Sends the follow or unfollow action for userid. On code 0 it flips guanzhuState between
        // 1 and 2 and restyles the button locally without reloading the profile. The server's msg
        // is toasted whatever the code.
        HttpParams params = new HttpParams();
        params.put("userid", "" + userid);
        params.put("leixing", "" + action);//1关注，2取消关注
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi).params(params).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("====关注与取消关注onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====关注与取消关注onSuccess==", "==" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // State 0 matches neither branch, so even a successful reply leaves the button
                    // unchanged.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        if(guanzhuState==1){
                            guanzhuState=2;
                            tv_guanzhuBtn.setText("+关注");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.guanzhu_bg));
                        }else if(guanzhuState==2){
                            guanzhuState=1;
                            tv_guanzhuBtn.setText("已关注");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));
                        }
                    }
                    // Shown for both success and failure codes, so the user always sees the
                    // server's reply.
                    ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads another user's profile for userid and copies the fields into the inherited
     * userDataBean. That is the same object initSetData reads, so the other user's data replaces
     * what it held before. On code 0 it also sets guanzhuState and the tag list; otherwise it
     * toasts msg.
     */
    private void getOtherData() {
        HttpParams params = new HttpParams();
        params.put("userid", "" + userid);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_lookTinfo).params(params).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("=====别人信息=onError==", "" + e.getMessage() + "==");

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====别人信息=onSuccess==", "" + userid + "===" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        // The whole response is parsed again with Gson into GetUserDataNewBean;
                        // the JSONObject above is used only for code and msg.
                        GetUserDataNewBean userDataBeans = gson.fromJson(s, GetUserDataNewBean.class);
                        userDataBean.setStates(1);
                        userDataBean.setCreatetime("" + userDataBeans.getData().getCreatetime());
                        userDataBean.setDongtai("" + userDataBeans.getData().getDongtai());
                        userDataBean.setDongtaiall("" + userDataBeans.getData().getDongtaiall());
                        // endonlinetime, giftfunction and mi are re-set from userDataBean itself,
                        // so they keep their current values, turned into strings (null becomes
                        // "null").
                        userDataBean.setEndonlinetime("" + userDataBean.getEndonlinetime());
                        userDataBean.setFansnumall("" + userDataBeans.getData().getFansnumall());
                        userDataBean.setGiftfunction("" + userDataBean.getGiftfunction());
                        userDataBean.setGuanzhu("" + userDataBeans.getData().getGuanzhu());
                        userDataBean.setMi("" + userDataBean.getMi());
                        userDataBean.setOnlinestatus("" + userDataBeans.getData().getOnlinestatus());
                        userDataBean.setPic("" + userDataBeans.getData().getPic());
                        userDataBean.setSex("" + userDataBeans.getData().getSex());
                        userDataBean.setShipinstate("" + userDataBeans.getData().getShipinstate());
                        userDataBean.setShipinzb("" + userDataBeans.getData().getShipinzb());
                        userDataBean.setStates(userDataBeans.getData().getStates());
                        userDataBean.setUsercode("" + userDataBeans.getData().getUsercode());
                        userDataBean.setYinpinzb("" + userDataBeans.getData().getYinpinzb());
                        userDataBean.setAddress("" + userDataBeans.getData().getAddress());
                        userDataBean.setXingxiang("" + userDataBeans.getData().getXingxiang());
                        userDataBean.setBirthday("" + userDataBeans.getData().getBirthday());
                        userDataBean.setMysign("" + userDataBeans.getData().getMysign());
                        userDataBean.setNick("" + userDataBeans.getData().getNick());
                        // Age, height, weight, constellation and job are set without "" +, so a
                        // null stays null and TextUtils.isEmpty in initSetData hides those rows.
                        userDataBean.setAge(userDataBeans.getData().getNianling());
                        userDataBean.setHeight(userDataBeans.getData().getShengao());
                        userDataBean.setWeight(userDataBeans.getData().getTizhong());
                        userDataBean.setXingzuo(userDataBeans.getData().getXingzuo());
                        userDataBean.setZhiye(userDataBeans.getData().getZhiyename());
                        // The follow state is taken only from this other-user response;
                        // getNewestData never changes it.
                        guanzhuState = userDataBeans.getData().getGuanzhuState();
                        userDataBean.setGuanzhunum(""+userDataBeans.getData().getGuanzhu());
                        userDataBean.setFensinum(""+userDataBeans.getData().getFansnum());
                        userDataBean.setDongtainum(""+userDataBeans.getData().getDongtai());
                        userDataBean.setTengxuncode(userDataBeans.getData().getTengxuncode());
                        userDataBean.setVideomoney(userDataBeans.getData().getVideomoney());
                        list.clear();
                        // Tags replace the previous list instead of adding to it, so a reload does
                        // not repeat them.
                        if(userDataBeans.getData().getBiaoqianList().size()>0){
                            list.addAll(userDataBeans.getData().getBiaoqianList());
                        }
                        initSetData();
                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取最新用户信息
     */
    private void getNewestData() {
        // Refreshes the signed-in user's own profile from the same endpoint as getOtherData, using
        // userDataBean's own user id. On code 0 it rewrites userDataBean and the tags and binds
        // the page. An error only hides the loading indicator.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("userid","" + userDataBean.getUserId());
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_lookTinfo).params(params).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if(jsonObject.getInt("code") == 0){
                        Gson gson = new Gson();
                        GetUserDataNewBean userDataBeans = gson.fromJson(s, GetUserDataNewBean.class);
                        userDataBean.setStates(1);
                        // The own profile also stores usercode through setCode, which the
                        // other-user path does not.
                        userDataBean.setCode(""+userDataBeans.getData().getUsercode());
                        userDataBean.setCreatetime(""+userDataBeans.getData().getCreatetime());
                        userDataBean.setTengxuncode(userDataBeans.getData().getTengxuncode());
                        userDataBean.setDongtai(""+userDataBeans.getData().getDongtai());
                        userDataBean.setDongtaiall(""+userDataBeans.getData().getDongtaiall());
                        userDataBean.setEndonlinetime(""+userDataBean.getEndonlinetime());
                        userDataBean.setFansnumall(""+userDataBeans.getData().getFansnumall());
                        userDataBean.setGiftfunction(""+userDataBean.getGiftfunction());
                        userDataBean.setGuanzhu(""+userDataBeans.getData().getGuanzhu());
                        userDataBean.setMi(""+userDataBean.getMi());
                        userDataBean.setOnlinestatus(""+userDataBeans.getData().getOnlinestatus());
                        userDataBean.setPic(""+userDataBeans.getData().getPic());
                        userDataBean.setSex(""+userDataBeans.getData().getSex());
                        userDataBean.setShipinstate(""+userDataBeans.getData().getShipinstate());
                        userDataBean.setShipinzb(""+userDataBeans.getData().getShipinzb());
                        userDataBean.setStates(userDataBeans.getData().getStates());
                        // Height and weight are written twice, through setShengao/setTizhong and
                        // through setHeight/setWeight; initSetData reads only getHeight and
                        // getWeight.
                        userDataBean.setShengao(userDataBeans.getData().getShengao());
                        userDataBean.setTizhong(userDataBeans.getData().getTizhong());
                        userDataBean.setUsercode(""+userDataBeans.getData().getUsercode());
                        userDataBean.setYinpinzb(""+userDataBeans.getData().getYinpinzb());
                        userDataBean.setAddress(""+userDataBeans.getData().getAddress());
                        userDataBean.setXingxiang(""+userDataBeans.getData().getXingxiang());
                        userDataBean.setBirthday(""+userDataBeans.getData().getBirthday());
                        userDataBean.setMysign(""+userDataBeans.getData().getMysign());
                        userDataBean.setNick(""+userDataBeans.getData().getNick());
                        userDataBean.setAge(userDataBeans.getData().getNianling());
                        userDataBean.setHeight(userDataBeans.getData().getShengao());
                        userDataBean.setWeight(userDataBeans.getData().getTizhong());
                        userDataBean.setXingzuo(userDataBeans.getData().getXingzuo());
                        userDataBean.setZhiye(userDataBeans.getData().getZhiyename());
                        userDataBean.setGuanzhunum(""+userDataBeans.getData().getGuanzhu());
                        userDataBean.setFensinum(""+userDataBeans.getData().getFansnum());
                        userDataBean.setDongtainum(""+userDataBeans.getData().getDongtai());
                        list.clear();
                        if(userDataBeans.getData().getBiaoqianList().size()>0){
                            list.addAll(userDataBeans.getData().getBiaoqianList());
                        }

                        // Tags and every copied field are in place before binding, so initSetData
                        // and adapter1 see the refreshed data.
                        initSetData();
                    }else{
                        ToastshowUtils.showToastSafe(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void sendDynamicNUmValue(String value) {
    }

    /**
     * Page listener for the single-page profile pager; only onPageSelected has a body.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int i) {
            // Selecting page 0 sets page 0 again; with only one fragment in the adapter, no other
            // index can be selected.
            if(i==0){
                    personal_mViewPager.setCurrentItem(0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

}
