/*
 * Loads the label catalogue once in initData into the labels list shared with the adapter, and
 * flips each label's check flag in place when its row is tapped. The confirm button then gathers
 * the checked labels in list order and finishes with RESULT_OK. onNext calls
 * adapter.notifyDataSetChanged(), so initView must have created the adapter before a reply can
 * arrive.
 */
package com.torteren.tymoveliveproject.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;
import com.torteren.tymoveliveproject.bean.LabelListM;
import com.torteren.tymoveliveproject.utils.ToastshowUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The label screen of the first profile (ImproveInformationActivity, request 10003): shows the
 * backend's label catalogue (labelList, "匹配标签"), lets the user tick labels and returns their
 * names, comma-joined, in "Result" and, as the catalogue keys them by name, in "AbelIdAll".
 */
public class LabelActivity extends BaseActivity {

    /**
     * The one list read by both the adapter and the confirm handler; each DataBean's check flag
     * holds the selection, and replies append to the list instead of replacing it.
     */
    private final List<LabelListM.DataBean> labels = new ArrayList<>();
    private BaseRVAdapter<LabelListM.DataBean> adapter;

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Sent as the request's type parameter to the labelList call.
        map.put("type", "匹配标签");
        // Runs on an io thread and delivers on the main thread, where changing the list and
        // adapter is allowed; once the composite this subscription joins is unsubscribed, a late
        // reply is no longer delivered.
        getMCompositeSubscription().add(getRetrofitService().labelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged; the list stays empty and the user sees
                        // no message.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole body and can be called only once; an
                            // IOException while reading is caught below and only logged.
                            LabelListM bean = new Gson().fromJson(body.string(), LabelListM.class);
                            // Calling equals on the literal means a null code does not throw; any
                            // other code, null included, shows the server's msg instead.
                            if ("0".equals(bean.getCode())) {
                                labels.addAll(bean.getRows());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastshowUtils.showToastSafe(bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    protected void initView() {
        RecyclerView recy_label = findViewById(R.id.recy_label);
        adapter = new BaseRVAdapter<LabelListM.DataBean>(this, labels) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                // The click lambda captures this same object, so a toggle changes exactly the
                // instance the confirm button scans later.
                LabelListM.DataBean label = labels.get(position);
                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);
                tv_biaoqian.setText(label.getLabel());
                tv_biaoqian.setTextColor(getResources().getColor(label.isCheck() ? R.color.color_white : R.color.color_333333));
                tv_biaoqian.setBackgroundResource(label.isCheck() ? R.drawable.share_solid2c2c2c_round5 : R.drawable.share_kuangd0d0d0_round5);
                tv_biaoqian.setOnClickListener(v -> {
                    label.setCheck(!label.isCheck());
                    // Rebinding just this row applies the new look: a checked label gets
                    // color_white and share_solid2c2c2c_round5, and an unchecked one gets
                    // color_333333 and share_kuangd0d0d0_round5.
                    notifyItemChanged(position);
                });
            }
        };
        recy_label.setAdapter(adapter);
        findViewById(R.id.tv_queding).setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (LabelListM.DataBean label : labels) {
                if (label.isCheck()) {
                    names.add(label.getLabel());
                }
            }
            // For example, with A and C ticked out of A, B and C, the result is "A,C"; with
            // nothing ticked, the empty join is still returned with RESULT_OK.
            String result = TextUtils.join(",", names);
            setResult(RESULT_OK, new Intent().putExtra("Result", result).putExtra("AbelIdAll", result));
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

}
