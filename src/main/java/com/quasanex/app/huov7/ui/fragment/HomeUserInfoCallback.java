/*
 * Handles the home screen's user-info reply. It posts the new-message state as a sticky event and
 * counts the reply on fragment. On the first counted reply whose newmsg is "2", it shows the
 * message hint, and confirming that hint opens MessageActivity.
 */
package com.quasanex.app.huov7.ui.fragment;

import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.dialog.MessageHintDialogUtil;
import com.game.sdk.http.HttpNoLoginCallbackDecode;

import org.greenrobot.eventbus.EventBus;

/**
 * User-info callback for HomeRecommendFragment. fragment must be assigned before a reply arrives,
 * since handleUserInfo dereferences it.
 */
class HomeUserInfoCallback extends HttpNoLoginCallbackDecode<UserInfoResultBean> {
    /**
     * The reply count is kept on this fragment and not in the callback, so the show-once rule
     * belongs to the fragment whatever callback object delivers the reply.
     */
    HomeRecommendFragment fragment;

    @Override
    public void onDataSuccess(UserInfoResultBean data) {
        handleUserInfo(data);
    }

    /**
     * A null reply is ignored and not counted. The dialog can appear only on the first counted
     * reply, and only when newmsg is "2".
     */
    public void handleUserInfo(UserInfoResultBean data) {
        if(data != null){
            // Posting it sticky lets subscribers that register later still get the latest message
            // state.
            EventBus.getDefault().postSticky(new MessageEvent(data.getNewmsg()));

            // For example, the first non-null reply makes the count 1 and may show the dialog; a
            // second reply makes it 2, and no later reply can show the dialog for this fragment.
            fragment.messageCheckCount++;

            if(fragment.messageCheckCount==1 && "2".equals(data.getNewmsg())){//在主页弹框提示一次
                //如果新消息状态为2，弹框提示消息
                MessageHintDialogUtil messageHintDialogUtil = new MessageHintDialogUtil();
                messageHintDialogUtil.showDialog(fragment.context, new MessageHintDialogUtil.Listener() {
                    @Override
                    public void onConfirm() {
                        // fragment.context is read when the user confirms, not when the dialog is
                        // built.
                        MessageActivity.start(fragment.context);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

        }
    }

    protected HomeUserInfoCallback() {
        super(null,null);
    }
}
