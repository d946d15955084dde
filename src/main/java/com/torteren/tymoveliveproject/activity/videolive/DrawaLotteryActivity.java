/*
 * Shows a web page in an AgentWeb view placed inside ll_webView, loading the game page with the
 * user's token appended after a hash route. The close button and the back key both go through
 * finishExit. finishExit starts the master or audience voice-room activity named by the identity
 * extra, then finishes. While pages load, the close button is hidden on URLs that contain certain
 * path words. WebView lifecycle calls are forwarded from the activity's own pause, resume and
 * destroy.
 */
package com.torteren.tymoveliveproject.activity.videolive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.VoiceRoomMasterActivity;
import com.torteren.tymoveliveproject.activity.VoiceRoomNewAudienceActivity;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

public class DrawaLotteryActivity extends BaseActivity {

    @BindView(R.id.ll_webView)
    LinearLayout ll_webView;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    /**
     * Created in initView; onPause, onResume and onDestroy dereference it, so they assume initView
     * has already run.
     */
    private AgentWeb agentWeb;
    /**
     * Read from the identity extra; it may be null, and then leaving only finishes the activity.
     */
    private String identity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drawa_lottery;
    }

    @Override
    protected void initData() {
        identity = getIntent().getStringExtra("identity");
        statusbar(true);
    }

    @Override
    protected void initView() {
        // LayoutParams(-1, -1) is MATCH_PARENT on both axes. The token goes after '#/?', so it
        // sits in the URL fragment.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_webView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(BaseNetWorkAllApi.baseUrlIP + "game/index.html#/?token=" + userDataBean.getToken());
    }

    @OnClick(R.id.rl_close)
    public void rl_close() {
        finishExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default handling does not run and every exit
        // goes through finishExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishExit() {
        // Only audience and master start a room activity; any other value, or null, just finishes.
        if (identity != null) {
            if (identity.equals("audience")) {
                startActivity(new Intent(DrawaLotteryActivity.this, VoiceRoomNewAudienceActivity.class));
            } else if (identity.equals("master")) {
                startActivity(new Intent(DrawaLotteryActivity.this, VoiceRoomMasterActivity.class));
            }
        }
        finish();
    }

    // Cuts the query and fragment off so the token in the URL is not logged
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // Limit 2 splits at the first '?' or '#'. Example: 'h/game/index.html#/?token=x' becomes
        // 'h/game/index.html'.
        return url.split("[?#]", 2)[0];
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("===mWebChromeClient11==", "===" + withoutQuery(view.getUrl()));

            // Runs on each progress update while a page loads, so the button's visibility follows
            // the current URL; a null URL shows the button.
            String url = view.getUrl();
            if (url != null && (url.contains("jilu") || url.contains("guize"))) {
                rl_close.setVisibility(View.GONE);
            } else {
                rl_close.setVisibility(View.VISIBLE);
            }
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only logs the start of each load, with the query and fragment removed.
            Log.d("===mWebViewClient22==", "===" + withoutQuery(view.getUrl()));
        }
    };


    @Override
    protected void onPause() {
        // Forwards the activity's pause to the web view before the base class handles it.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb release its WebView when the activity is destroyed.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
