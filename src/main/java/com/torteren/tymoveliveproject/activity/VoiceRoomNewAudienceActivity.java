package com.torteren.tymoveliveproject.activity;

import com.torteren.tymoveliveproject.base.BaseActivity;

/**
 * 语音直播间(观众). Opened with "userRoomId" and "tengxunCode" to join someone's voice room. The
 * voice room's screen (its layout, binder and logic) is not in this code; only its name is, so
 * the screens that open it compile and start it.
 */
public class VoiceRoomNewAudienceActivity extends BaseActivity {
}
