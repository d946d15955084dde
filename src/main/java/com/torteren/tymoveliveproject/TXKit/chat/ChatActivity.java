package com.torteren.tymoveliveproject.TXKit.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.torteren.tymoveliveproject.activity.ChatC2CActivity;

/**
 * The old screens' chat page, started with the extra "chatInfo" (a TUIKit ChatInfo). The chat is
 * the program's ChatC2CActivity, so this opens that with the same chat and closes.
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo != null) {
            startActivity(new Intent(this, ChatC2CActivity.class)
                    .putExtra("chatType", chatInfo.getType())
                    .putExtra("chatId", chatInfo.getId())
                    .putExtra("chatName", chatInfo.getChatName()));
        }
        finish();
    }
}
