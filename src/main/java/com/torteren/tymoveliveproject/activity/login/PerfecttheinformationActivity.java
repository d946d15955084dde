/*
 * Shows the activity_perfecttheinformation layout and exposes ten of its views as fields, which
 * PerfecttheinformationActivity_ViewBinding assigns on binding and sets back to null on unbind.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PerfecttheinformationActivity extends BaseActivity {
    private final int REQUEST_CODE_CHOOSE_Head = 0x11;

    @BindView(R.id.et_Name)
    EditText et_Name;
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;
    //选中的图片路径
    private List<String> mCurrentSelectedPath = new ArrayList<>();
    private String headPath;

    @BindView(R.id.iv_manBtn)
    ImageView iv_manBtn;
    @BindView(R.id.iv_girlBtn)
    ImageView iv_girlBtn;

    @BindView(R.id.tv_manText)
    TextView tv_manText;
    @BindView(R.id.tv_girlText)
    TextView tv_girlText;

    @BindView(R.id.ll_man_btn)
    LinearLayout ll_man_btn;
    @BindView(R.id.ll_girl_btn)
    LinearLayout ll_girl_btn;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.et_yaoqingma)
    EditText et_yaoqingma;

    private int sexType = 0;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfecttheinformation;
    }

}
