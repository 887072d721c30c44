/*
 * Connects the HTTP layer to KeFuActivity. onDataSuccess casts the reply to HelpInfoBean and
 * passes it on, and onFailure logs the code and message under the activity's TAG.
 */
package com.quasanex.app.huov7.ui;

import com.quasanex.app.huov7.model.HelpInfoBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.liang530.log.L;

/**
 * Passes a decoded help-info reply to the activity and ignores a null one. activity must be
 * assigned before any callback, since both paths read it.
 */
class HelpInfoCallback extends HttpCallbackDecode {
    // Activity that shows the received help info
    KeFuActivity activity;

    @Override
    public void onDataSuccess(Object helpInfo) {
        // The raw superclass type delivers an Object, so this cast throws ClassCastException if
        // the decoder yields any other type.
        handleHelpInfo((HelpInfoBean) helpInfo);
    }

    public void handleHelpInfo(HelpInfoBean helpInfoBean) {
        if (helpInfoBean != null) {
            this.activity.showHelpInfo(helpInfoBean);
        }
    }

    @Override
    public void onFailure(String errorNo, String strMsg) {
        L.i(activity.TAG, errorNo + " " + strMsg);
    }

    protected HelpInfoCallback() {
        // Built with a null context and a null auth key. Being protected, it can be called only
        // from this package or from subclasses.
        super(null, null);
    }
}
