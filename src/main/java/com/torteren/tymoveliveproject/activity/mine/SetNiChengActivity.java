/*
 * Lets the user type a nickname and returns it to the calling screen. The title bar's right-hand
 * text becomes a save button. Pressing it with a non-empty field finishes with RESULT_OK and the
 * text under the "Result" extra.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;

public class SetNiChengActivity extends BaseActivity {


    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.edit_commit)
    EditText edit_commit;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_set_nicheng;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initTitle("设置昵称", "", true);
        // The right-hand title view is made visible because it is reused as the save button;
        // tilt_right_tv below handles its clicks.
        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tilt_right_tv)
    public void tilt_right_tv() {
        // Only an empty field is rejected; a field of spaces alone passes and is returned as
        // typed.
        if(TextUtils.isEmpty(edit_commit.getText().toString())){
            ToastshowUtils.showToastSafe("请输入昵称");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("Result", edit_commit.getText().toString()) );
        // finish follows setResult so the caller receives the text. Leaving by the back button
        // instead returns no data.
        finish();
    }

}
