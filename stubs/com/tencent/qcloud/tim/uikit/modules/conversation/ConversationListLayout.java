/*
 * Stand-in for the old TUIKit's ConversationListLayout (not served): a plain list of conversation
 * rows (title, text, time, unread count) built in code; tap and long press go to the listeners.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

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

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Rows());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    void setItems(List<ConversationInfo> conversations) {
        items.clear();
        items.addAll(conversations);
        getAdapter().notifyDataSetChanged();
    }

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
            // Rows carry text only. TUIKit's conversation list also draws each conversation's
            // avatar.
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout head = new LinearLayout(c);
            TextView title = new TextView(c);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            head.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            head.addView(new TextView(c));
            row.addView(head);
            LinearLayout body = new LinearLayout(c);
            TextView text = new TextView(c);
            text.setSingleLine(true);
            body.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            body.addView(new TextView(c));
            row.addView(body);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout head = (LinearLayout) row.getChildAt(0);
            LinearLayout body = (LinearLayout) row.getChildAt(1);
            ((TextView) head.getChildAt(0)).setText(info.getTitle());
            ((TextView) head.getChildAt(1)).setText(info.getLastMessageTime() > 0
                    ? DateFormat.format("yyyy-MM-dd HH:mm", info.getLastMessageTime()) : "");
            ((TextView) body.getChildAt(0)).setText(info.getLastMessageText() == null ? "" : info.getLastMessageText());
            ((TextView) body.getChildAt(1)).setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
            row.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, items.get(pos));
                }
            });
            row.setOnLongClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onItemLongClickListener == null || pos == RecyclerView.NO_POSITION) return false;
                onItemLongClickListener.OnItemLongClick(v, pos, items.get(pos));
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
