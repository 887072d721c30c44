/*
 * Receives the decoded help-info reply and hands a non-null HelpInfoBean to the fragment's
 * updateHelpInfo; a failure is only logged under the fragment's TAG.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import com.quasanex.app.huov7.model.HelpInfoBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.liang530.log.L;

class HelpInfoCallback extends HttpCallbackDecode<HelpInfoBean> {


    /**
     * Must be set before the request completes, because both the success and the failure paths
     * read it.
     */
    ServiceFragmentV1 fragment;
    protected HelpInfoCallback() {
        super(null,null);
    }

    @Override
    public void onDataSuccess(HelpInfoBean data) {
        handleHelpInfo(data);
    }


    public void handleHelpInfo(HelpInfoBean helpInfo) {
        if (helpInfo != null) {
            fragment.updateHelpInfo(helpInfo);

        }
    }

    @Override
    public void onFailure(String msg, String rawData) {
        L.i(fragment.TAG,msg + " " +rawData);
    }
}
