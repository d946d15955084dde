/*
 * Stand-in for TUIChat's TUIC2CChatFragment (TUIKit is not served): a plain one-to-one chat page
 * built in code over C2CChatPresenter: the chat name with a video-call button (posts
 * EventBusForString.CALLING_CALL, as the app's modified TUIChat did), the messages, and an input
 * row. The chat comes from the argument "chatInfo".
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.EventBusForString;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatFragment extends Fragment {
    public static final String CHAT_INFO = "chatInfo";

    protected ChatInfo chatInfo;
    protected C2CChatPresenter presenter;
    protected TextView titleView;
    protected RecyclerView messageList;
    protected EditText inputView;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        chatInfo = args == null ? null : (ChatInfo) args.getSerializable(CHAT_INFO);
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo(chatInfo);
        if (chatInfo != null) V2TIMManager.getInstance().noteUserProfile(chatInfo.getId(), chatInfo.getChatName(), null);

        android.content.Context c = inflater.getContext();
        int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(c);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        titleView = new TextView(c);
        titleView.setTextSize(17);
        titleView.setText(chatInfo == null ? "" : chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView videoCall = new TextView(c);
        videoCall.setText("视频通话");
        videoCall.setPadding(pad, pad, pad, pad);
        videoCall.setOnClickListener(v -> EventBus.getDefault().post(new EventBusForString(EventBusForString.CALLING_CALL)));
        top.addView(videoCall);
        root.addView(top);

        messageList = new RecyclerView(c);
        LinearLayoutManager lm = new LinearLayoutManager(c);
        lm.setStackFromEnd(true);
        messageList.setLayoutManager(lm);
        MessageAdapter adapter = new MessageAdapter();
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout input = new LinearLayout(c);
        input.setGravity(Gravity.CENTER_VERTICAL);
        input.setPadding(pad, pad, pad, pad);
        inputView = new EditText(c);
        if (chatInfo != null && chatInfo.getDraft() != null && chatInfo.getDraft().getDraftText() != null) {
            inputView.setText(chatInfo.getDraft().getDraftText());
        }
        input.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (presenter.sendTextMessage(inputView.getText().toString())) inputView.setText("");
        });
        input.addView(send);
        root.addView(input);

        presenter.setMessageView(messages -> {
            adapter.items = new ArrayList<>(messages);
            adapter.notifyDataSetChanged();
            if (!messages.isEmpty()) messageList.scrollToPosition(messages.size() - 1);
        });
        presenter.loadMessages();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.destroy();
    }

    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TUIMessageBean> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean m = items.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setGravity(m.isSelf() ? Gravity.END : Gravity.START);
            tv.setText(m.getExtra());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
