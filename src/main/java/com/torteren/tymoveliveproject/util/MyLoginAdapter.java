/*
 * Replaces the SecVerify one-tap login screen's layout with the app's own layout while still using
 * the SDK's hidden widgets to run the login. onCreate hides the SDK body and title, inflates the
 * custom layout into the SDK container and then styles the window. onResume wires the custom
 * views. The commit button checks a custom tick image, ticks the SDK's checkbox and clicks the
 * SDK's login button. The logo switches to phone login. The agreement text gets clickable spans
 * for the carrier terms, the user agreement and the privacy agreement.
 */
package com.torteren.tymoveliveproject.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.AgreementActivity;
import com.torteren.tymoveliveproject.event.LoginByPhoneEvent;

import org.greenrobot.eventbus.EventBus;

public class MyLoginAdapter extends LoginAdapter {

    private Activity activity;
    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private Button btnLogin;
    private String operator;
    private View contentView;
    private RelativeLayout rlTitle;
    private TextView tvSecurityPhone;
    private CheckBox cbAgreement;
    private TextView tvAgreement;
    private TextView tvCommit;
    private ImageView ivDuiHao;
    private TextView agreement;
    private TextView tvOwnPhone;
    /**
     * Set by buildSpanString and read only when the carrier-terms span is clicked, so it holds
     * whichever carrier URL was chosen last; it stays null if no carrier type matched.
     */
    private String url;

    @Override
    public void onCreate() {
        super.onCreate();
        // init must run first because setImmTheme uses the activity and container fields that init
        // assigns.
        init();
        setImmTheme();
    }

    private void init() {
        //将原界面隐藏，换成自定义布局
        vgBody = getBodyView();
        // The cast assumes the SDK container is a LinearLayout, which is why
        // LinearLayout.LayoutParams are used when the custom layout is added below.
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        // The SDK's body and title are only hidden, not removed, so their login button and
        // checkbox still exist and can be driven from the custom layout.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);

        // Inflated with no parent and then attached with MATCH_PARENT params, so the custom layout
        // fills the whole container.
        contentView = View.inflate(activity, R.layout.activity_login, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: it copies the SDK's masked phone number into the custom view and
        // re-attaches all listeners on the same views.
        TextView userPhone = contentView.findViewById(R.id.tvUserPhone);
        TextView secText = getSecurityPhoneText();
        userPhone.setText(secText.getText());
        userPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tvCommit = contentView.findViewById(R.id.tvCommit);
        ivDuiHao = contentView.findViewById(R.id.ivDuiHao);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ivDuiHao.isSelected()) {
                    CommonToolsKt.toastShort("请阅读并同意相关协议！");
                    return;
                }
                // The SDK's own hidden checkbox is ticked and its hidden login button is clicked,
                // so the SDK's login flow starts from the custom commit button.
                cbAgreement.setChecked(true);
                btnLogin.performClick();
            }
        });

        ivDuiHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick image's selected state is the only agreement flag the commit button
                // reads; the first span of the agreement text toggles the same state.
                ivDuiHao.setSelected(!ivDuiHao.isSelected());
            }
        });
        View logo = contentView.findViewById(R.id.ivLogoByPhone);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the auth page and activity close, so a subscriber can
                // open phone-number login while this screen goes away.
                EventBus.getDefault().post(new LoginByPhoneEvent());
                SecVerify.finishOAuthPage();
                activity.finish();
            }
        });
        agreement = contentView.findViewById(R.id.agreement);
        agreement.setText(buildSpanString());
        // LinkMovementMethod is what lets taps on the ClickableSpans below reach their onClick
        // methods.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the agreement sentence with the carrier terms inserted, then lays spans over it by
     * searching for each bracketed title in the text.
     */
    private SpannableString buildSpanString() {
        String textAgreement = "";
        // Type 1, 2 or 3 picks the carrier title and its terms URL. Any other value leaves
        // textAgreement empty and url unchanged.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            textAgreement = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            textAgreement = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            textAgreement = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }

        String content = "我已阅读并同意" + textAgreement + "及《用户协议》和《隐私协议》并授权秒验使用本机号码登录";
        int agreementColor = MobSDK.getContext().getResources().getColor(R.color.color_333333);
        int otherColor = Color.parseColor("#204696");
        int userAgreementColor = Color.parseColor("#204696");
        int privateAgreementColor = Color.parseColor("#204696");
        SpannableString spannableString = new SpannableString(content);
        // With an empty textAgreement, indexOf returns 0, so the carrier span and its color cover
        // zero characters and nothing is clickable there.
        int forTextAgr = content.indexOf(textAgreement);
        spannableString.setSpan(new ForegroundColorSpan(agreementColor),
                0, content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan weChat1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                ivDuiHao.setSelected(!ivDuiHao.isSelected());
            }
        };
        // Covers the first five characters of the sentence, so tapping them toggles the tick image
        // just like tapping the image itself.
        spannableString.setSpan(weChat1,
                0, 0 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The url field is read at click time, so the value is the one from the last
                // buildSpanString call.
                gotoAgreementPage(url, "");
            }
        }, forTextAgr, forTextAgr + textAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(otherColor),
                forTextAgr, forTextAgr + textAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String userAgreement = "《用户协议》";
        if (!TextUtils.isEmpty(userAgreement)) {
            // indexOf finds the first occurrence of the user-agreement title; the privacy title
            // below uses lastIndexOf. Each title appears once in the text, so both searches give
            // the only match.
            int forTextUse = content.indexOf(userAgreement);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The "type" extra is "2" for the user agreement and "1" for the privacy
                    // agreement; AgreementActivity receives it together with the title.
                    activity.startActivity(new Intent(activity, AgreementActivity.class).putExtra("title","用户协议").putExtra("type","2"));
                }
            }, forTextUse, forTextUse + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(userAgreementColor),
                    forTextUse, forTextUse + userAgreement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String privateAgreement = "《隐私协议》";
        if (!TextUtils.isEmpty(privateAgreement)) {
            int forTextPri = content.lastIndexOf(privateAgreement);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    activity.startActivity(new Intent(activity, AgreementActivity.class).putExtra("title","隐私协议").putExtra("type","1"));
                }
            }, forTextPri, forTextPri + privateAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(privateAgreementColor),
                    forTextPri, forTextPri + privateAgreement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * 跳转认证服务条款页
     */
    private static void gotoAgreementPage(String url, String privacyUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage page = new AgreementPage();
        Intent data = new Intent();
        data.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(privacyUrl)) {
            data.putExtra("privacy", privacyUrl);
        }
        // The SDK's AgreementPage is shown with MobSDK's global context rather than the login
        // activity.
        page.show(MobSDK.getContext(), data);
    }

    private void setImmTheme() {
        // On API 21 and higher the layout extends under a transparent status bar. On 23 and higher
        // the flags are replaced with light-status-bar plus fullscreen, because
        // setSystemUiVisibility overwrites the flags set before it instead of adding to them.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(0);
            if (Build.VERSION.SDK_INT >= 23) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Without this the container would pad itself for the system bars and undo the full-screen
        // layout.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // On API 28 and higher content may extend into a display cutout on the short edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
