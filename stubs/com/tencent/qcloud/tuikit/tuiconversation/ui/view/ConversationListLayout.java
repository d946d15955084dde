/*
 * Stand-in for TUIConversation's ConversationListLayout (TUIKit is not served): a plain list of
 * the presenter's conversation rows (title, text, time, unread count), built in code.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    private ConversationPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private final Rows rows = new Rows();

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(rows);
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(rows::notifyDataSetChanged);
    }

    public ConversationPresenter getPresenter() {
        return presenter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            // Rows are built without an avatar, so the conversation's iconPath is never shown,
            // unlike TUIKit's list, whose rows lead with the conversation's face image.
            int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout head = new LinearLayout(c);
            TextView title = new TextView(c);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            head.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView time = new TextView(c);
            head.addView(time);
            row.addView(head);
            LinearLayout body = new LinearLayout(c);
            TextView text = new TextView(c);
            text.setSingleLine(true);
            body.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(c);
            body.addView(unread);
            row.addView(body);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = presenter.getLoadedConversationInfoList().get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout head = (LinearLayout) row.getChildAt(0);
            LinearLayout body = (LinearLayout) row.getChildAt(1);
            ((TextView) head.getChildAt(0)).setText(info.getTitle());
            ((TextView) head.getChildAt(1)).setText(info.getLastMessageTime() > 0
                    ? DateFormat.format("yyyy-MM-dd HH:mm", info.getLastMessageTime()) : "");
            // A row's text is only the @ text and the last message, so a draft never shows, unlike
            // TUIKit, which shows a conversation's draft in place of its last message.
            String at = info.getAtInfoText() == null ? "" : info.getAtInfoText();
            String last = info.getLastMessageText() == null ? "" : info.getLastMessageText();
            ((TextView) body.getChildAt(0)).setText(at.isEmpty() || last.isEmpty() ? at + last : at + " " + last);
            ((TextView) body.getChildAt(1)).setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
            row.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, presenter.getLoadedConversationInfoList().get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return presenter == null ? 0 : presenter.getLoadedConversationInfoList().size();
        }
    }
}
