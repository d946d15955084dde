/*
 * Shows the chat conversation list inside a fragment and handles what the user does with it.
 * initView sets up the ConversationLayout, sends taps to startChatActivity and long presses
 * through startPopShow to showItemPopMenu, and fills the pop menu actions through
 * initPopMenuAction. The clear button opens a confirmation dialog. Confirming shows a loading
 * indicator and posts a delayed message to the handler. The handler fetches up to 100
 * conversations, deletes each one whose user ID differs from the stored GFKFcode value, then shows
 * or hides the empty-state image. Two header rows open SystemMessageActivity, each with its own
 * type extra.
 */
package com.torteren.tymoveliveproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.tymoveliveproject.activity.message.SystemMessageActivity;
import com.torteren.tymoveliveproject.base.BaseAppLication;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.dialog.CheckUpDialog;
import com.torteren.tymoveliveproject.utils.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageThreeFragment extends BaseFragment {
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    @BindView(R.id.user_linyout)
    LinearLayout user_linyout;
    @BindView(R.id.iv_xiaoxiZW)
    ImageView iv_xiaoxiZW ;
    /**
     * Menu entries for the long-press popup, filled by initPopMenuAction; showItemPopMenu renames
     * entries in place between the pin and unpin labels, so the list keeps whichever label was
     * last shown.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private ListView mConversationPopList;
    /**
     * Holds only the most recent popup: each long press replaces it, and a row click dismisses
     * whatever popup this field points to at that moment.
     */
    private PopupWindow mConversationPopWindow;
    private PopDialogAdapter mConversationPopAdapter;

    /**
     * A new dialog is built on every clear-button tap; the listeners below read this field rather
     * than a local variable.
     */
    private CheckUpDialog dialogSryletwo ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_three;
    }

    @OnClick(R.id.iv_clear_message)
    public void iv_clear_message(){
      showPopByPay();
    }
    private void showPopByPay() {
        dialogSryletwo = new CheckUpDialog(getActivity(), R.style.MyDialog);
        dialogSryletwo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSryletwo.setContentView(R.layout.activity_clearmessage_dialog);
        // With cancelling off, back presses and outside taps leave the dialog open, so the close
        // icon and the confirm button are the only ways to dismiss it.
        dialogSryletwo.setCancelable(false);
        //点击取消的时候
        dialogSryletwo.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSryletwo.dismiss();
            }
        });
        TextView tv_content = dialogSryletwo.findViewById(R.id.tv_content);
        tv_content.setText("确认清空消息列表吗？");
        dialogSryletwo.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSryletwo.dismiss();
                // The loading indicator goes up before the delayed message is sent, so it covers
                // the one-second wait before the handler runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("清理中");
                    }
                });
                // The handler acts only on what 10001, and the 1000 ms delay starts the
                // conversation fetch one second after the user confirms.
                handler.sendEmptyMessageDelayed(10001,1000);
            }
        });
        dialogSryletwo.show();

    }
/**
 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
 * creates the fragment; messages with any other what value are ignored.
 */
private  Handler handler =new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 10001){
            // 获取会话列表
            V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                    List<V2TIMConversation> conversationList = new ArrayList<>();
                    for (V2TIMConversation v2TIMConversation : v2TIMConversationResult.getConversationList()) {
                        // Both preference values are read again on each pass of the loop.
                        String gfkfCode =  SharedPreferencesUtils.getString(getActivity(),"GFKFcode","");
                        int gonghuiid =  SharedPreferencesUtils.getInt(getActivity(),"APP_GongGuiCode",0);

                        Log.e("删除工会信息","v2TIMConversation.getGroupID() ="+v2TIMConversation.getGroupID()+"gonghuiid ="+gonghuiid);
                        // 除 GFKFcode 对应的会话外，其余会话全部删除
                        if(gfkfCode !=null && !gfkfCode.equals(v2TIMConversation.getUserID())){
                            // Both delete calls run for each matching conversation, whatever its
                            // kind. For example, with GFKFcode "k1" and conversations with users
                            // "k1" and "u2", only the "u2" conversation is deleted.
                            ConversationManagerKit.getInstance().deleteConversation(v2TIMConversation.getUserID(),false);
                            ConversationManagerKit.getInstance().deleteConversation(v2TIMConversation.getGroupID(),true);
                        }

                    }

                    // iv_xiaoxiZW is the empty-list placeholder, and the layout's adapter count
                    // decides whether it shows.
                    if(mConversationLayout.getConversationList().getAdapter().getItemCount() >0){
                        iv_xiaoxiZW.setVisibility(View.GONE);
                    }else{
                        iv_xiaoxiZW.setVisibility(View.VISIBLE);
                    }
                    hideLoading();

                }

                @Override
                public void onError(int code, String desc) {
                    // On failure only the loading indicator is removed; nothing is deleted and the
                    // placeholder keeps its state.
                    hideLoading();
                }
            });

      }
    }
};

    @Override
    protected void initView() {
        //会话界面初始化
        mConversationLayout.initDefault();

        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });
        // Fills the action list that the long-press listener above reads later.
        initPopMenuAction();
    }

    /**
     * 系统消息
     */
    @OnClick(R.id.ll_systemMessage)
    public void ll_systemMessage() {
        // This row and ll_pingtai_service open the same activity and differ only in the "type"
        // extra: "1" here, "2" there.
        startActivity(new Intent(getActivity(), SystemMessageActivity.class).putExtra("type","1"));
    }

    /**
     * 平台客服
     */
    @OnClick(R.id.ll_pingtai_service)
    public void ll_pingtai_service() {
        startActivity(new Intent(getActivity(), SystemMessageActivity.class).putExtra("type","2"));
    }

    @Override
    protected void initData() {

    }


    /**
     * 置顶和删除
     */
    private void initPopMenuAction() {
        // Actions are collected in a local list and then replace the field's contents, so calling
        // this again does not duplicate entries.
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        // Order matters: pin is row 0 and delete is row 1, and these match the row positions the
        // popup list reports.
        PopMenuAction action = new PopMenuAction();

        // 置顶会话和取消置顶会话
        action.setActionName("置顶聊天");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // position is the long-pressed conversation's index passed through from the item
                // listener, not the menu row.
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        conversationPopActions.add(action);

        // 删除会话
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName("删除聊天");
        conversationPopActions.add(action);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    /**
     * 展示长按后的pop窗口
     *
     * @param index
     * @param conversationInfo
     */
    private void showItemPopMenu(final int index, final ConversationInfo conversationInfo, float x, float y) {
        // Returns without showing a popup when no actions have been set up.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View itemPop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = itemPop.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The clicked row indexes mConversationPopActions directly, because the adapter is
                // fed that same list.
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    // index and conversationInfo are the captured long-pressed item, so the chosen
                    // action works on that conversation.
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });
        // Sets the pin label to match the conversation's state. Because the label is changed in
        // the shared list, each case checks for the opposite label instead of assuming the initial
        // one.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals("置顶聊天")) {
                    action.setActionName("取消置顶");
                }
            } else {
                if (action.getActionName().equals("取消置顶")) {
                    action.setActionName("置顶聊天");
                }
            }
        }
        // A new adapter is created for each popup and given the already relabelled list.
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        // The float coordinates from startPopShow are cast to int, dropping fractions, and
        // user_linyout serves as the anchor view.
        mConversationPopWindow = PopWindowUtil.popupWindow(itemPop, user_linyout, (int)x, (int) y);
        // Auto-dismiss after 10000 ms (10 s). Each timer closes only the popup it was posted for.
        final PopupWindow popWindow = mConversationPopWindow;
        user_linyout.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10000);


    }

    /**
     * 弹窗的展示位置
     *
     * @param view
     * @param position
     * @param messageInfo
     */
    private void startPopShow(View view, final int position, final ConversationInfo messageInfo) {
        // Places the popup at the item's left edge and vertical middle inside its parent; for
        // example, an item at y=200 with height 80 gives y=240.
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }

    //  启动聊天界面
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as a group chat and all others as a one-to-one chat.
        chatInfo.setType(info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        // The chat is started from the application object instead of the fragment's activity, so
        // FLAG_ACTIVITY_NEW_TASK is needed, as it is for any non-activity context.
        Intent intent = new Intent(BaseAppLication.getInstanceKit(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseAppLication.getInstanceKit().startActivity(intent);
    }

}
