/*
 * Runs the invite-to-earn page: it sets up a spacer and a reward tip, then loads share statistics
 * and user details from the server and opens the invite dialog or the income record screen on tap.
 * When lazy loading fires, it sends two requests that do not depend on each other. The
 * share/detail response fills shareData, and refreshStats and the invite click both read it. Error
 * code 1002 from either request means the user is not logged in. The share request answers it by
 * opening the main and login screens, and the user request answers it with a toast.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.share.ui.CommRecordActivity;
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

public class MainMakeMoneyFragment extends AutoLazyFragment {

    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.tv_invite)
    ImageView tvInvite;
    @BindView(R.id.tv_income_record)
    ImageView tvIncomeRecord;
    @BindView(R.id.view_space)
    View view_space;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * No arguments bundle is set, so every value shown comes from the network requests.
     */
    public static MainMakeMoneyFragment newInstance() {
        MainMakeMoneyFragment fragment = new MainMakeMoneyFragment();
        return fragment;
    }

    /**
     * setupTipView runs after setContentView because it works on view_space and tvTip from that
     * layout.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentView(R.layout.fragment_main_make_money);
        setupTipView();
    }

    /**
     * The share and user requests go out back to back, and their responses may arrive in either
     * order.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        requestShareDetail();
        requestUserInfo();
    }

    private void setupTipView() {
        // the spacer takes 38% of the device height
        int viewSpaceHeight = (int) (BaseAppUtil.getDeviceHeight(context) * 0.38);
        // Example: a device height of 1920 gives 1920 × 0.38 = 729.6, which the int cast truncates
        // to 729 pixels.
        ViewGroup.LayoutParams params = view_space.getLayoutParams();
        // A view with no layout params gets new MATCH_PARENT-wide params. Otherwise only the
        // height changes, so its other settings stay.
        if(params == null){
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewSpaceHeight);
        }else{
            params.height = viewSpaceHeight;
        }
        view_space.setLayoutParams(params);
        // The app name is read from resources and placed inside the fixed reward text.
        tvTip.setText("　　您邀请的好友在" + context.getResources().getString(R.string.app_name) + "或平台游戏内充值，您即可获得实际充值金额的20%金币奖励，上不封顶，心动了吗？点击立即邀请好友一起来玩吧。");
    }

    /**
     * Serializes an empty BaseRequestBean with Gson and posts it to user/detail. The auth key from
     * the same HttpParamsBuild is handed to the callback to decode the reply.
     */
    public void requestUserInfo() {
        BaseRequestBean requestBean = new BaseRequestBean();

        String json = GsonUtil.getGson().toJson(requestBean);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);

        HttpCallbackDecode<UserInfoResultBean> httpCallbackDecode =
                new HttpCallbackDecode<UserInfoResultBean>(getActivity(), httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        onUserInfo(data);
                    }

                    public void onUserInfo(UserInfoResultBean data) {

                    }

                    @Override
                    public void onFailure(String errCode, String msg) {
                        // Only code 1002 gets handling here, a toast asking the user to log in
                        // first. Other codes are ignored.
                        if (errCode.equals("1002")) {
                            Toast.makeText(MainMakeMoneyFragment.this.getContext(), "请先登录账号后再分享!", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
        // These flags are set before the post so they apply to the whole request.
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    /**
     * Example: sharetotal 150 and memcnt 3 show "150(金币)" and "3(人)". Until share data arrives,
     * both show 0.
     */
    public void refreshStats() {
        if(shareData != null) {
            tvIncome.setText(shareData.getSharetotal() + "(金币)");
            tvFriends.setText(shareData.getMemcnt() + "(人)");
        }else{
            tvIncome.setText("0(金币)");
            tvFriends.setText("0(人)");
        }
    }

    /**
     * Stays null until a share/detail reply carries data. A null or empty reply leaves the
     * previous value in place.
     */
    ShareResultBean.DateBean shareData;
    private void requestShareDetail() {
        HttpParams httpParams = AppApi.getHttpParams("share/detail");
        // The game id from SdkConstant goes with the request.
        httpParams.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(httpParams).send(AppApi.getUrl("share/detail"),
                new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean data) {
                        if(data != null && data.getData() != null){
                            shareData = data.getData();
                            refreshStats();
                        }
                    }
                    @Override
                    public void onResultError(int errorNo, String strMsg,String data) {
                        // 1002: not logged in, go back to the main page and open login
                        if (errorNo == 1002) {
                            MainActivity.start(MainMakeMoneyFragment.this.getContext(), 0);
                            LoginActivity.start(MainMakeMoneyFragment.this.getContext());
                        } else {
                            // Every error code other than 1002 goes to the base callback's
                            // handling.
                            super.onResultError(errorNo, strMsg, data);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg,String data) {
                        super.onFailure(errorNo, strMsg, data);
                    }
                });
    }

    /**
     * The invite dialog gets shareData as it is now, which is null if share/detail has not
     * succeeded. The record screen is opened with 1.
     */
    @OnClick({R.id.tv_invite, R.id.tv_income_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite:
                new ShareToMakeMoneyDialogUtil().showDialog(context,shareData);
                break;
            case R.id.tv_income_record:
                CommRecordActivity.start(context, 1);
                break;
        }
    }
}
