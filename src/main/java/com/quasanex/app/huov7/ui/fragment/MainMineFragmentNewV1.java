/*
 * Shows the user's profile screen and sends its buttons to other screens. On every resume,
 * loadUserInfo posts a request to the user detail endpoint. A reply carrying a user goes through
 * showUserInfo, which fills in the name, balances and avatar, saves the bean as JSON through
 * LoginControl and posts a sticky MessageEvent. EventBus delivers that event on the main thread to
 * onMessageEvent, which switches the message icon. Registration happens when the lazy view is
 * created and is undone when it is destroyed, so events reach the fragment only while its views
 * exist.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.share.ui.ShareUserListActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.FeedBackActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov7.ui.MyBillViewPagerActivity;
import com.quasanex.app.huov7.ui.MyGameViewPagerActivity;
import com.quasanex.app.huov7.ui.RebateActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivityV1;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view fields below are assigned by MainMineFragmentNewV1_ViewBinding, which throws if the
 * layout lacks any of these ids, and are set back to null by its unbind.
 */
public class MainMineFragmentNewV1 extends AutoLazyFragment {

    @BindView(R.id.iv_mineHead)
    RoundedImageView ivMineHead;
    @BindView(R.id.tv_nickName)
    TextView       tvNickName;
    @BindView(R.id.rl_account_manage)
    RelativeLayout rlAccountManage;
    @BindView(R.id.tv_coin_balance)
    TextView       tvCoinBalance;
    @BindView(R.id.tv_coupon_balance)
    TextView       tvCouponBalance;
    @BindView(R.id.ll_coupon_balance)
    LinearLayout   llCouponBalance;
    @BindView(R.id.ll_show_platform_money)
    LinearLayout   llShowPlatformMoney;
    @BindView(R.id.ll_mine_gift)
    LinearLayout   llMineGift;
    @BindView(R.id.ll_mine_service)
    LinearLayout   llMineService;
    @BindView(R.id.ll_spend_record)
    LinearLayout   llMineSpendRecord;
    @BindView(R.id.ll_apply_rebate)
    LinearLayout   llApplyRebate;
    @BindView(R.id.ll_share_friends)
    LinearLayout   llShareFriends;
    @BindView(R.id.ll_share_record)
    LinearLayout   llShareRecord;
    @BindView(R.id.ll_setting)
    LinearLayout   llSetting;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.iv_login_register)
    ImageView iv_login_register;

    @BindView(R.id.iv_mine_sign)
    ImageView iv_mine_sign;
    @BindView(R.id.iv_mine_charge)
    ImageView iv_mine_charge;
    @BindView(R.id.iv_mine_exchange)
    ImageView iv_mine_exchange;
    @BindView(R.id.ll_mine_suggest)
    LinearLayout ll_mine_suggest;
    @BindView(R.id.ll_apply_my_game)
    LinearLayout ll_apply_my_game;

    @BindView(R.id.iv_set)
    ImageView iv_set;

    private List<GameBean> gameList = new ArrayList<>();

    private boolean loggedIn = false;

    private String mobile = null;
    private String email  = null;

    /**
     * Integral text kept for the sign-in screen; it starts as "" and is never set to null.
     */
    private String myIntegral = "";

    @BindView(R.id.iv_gotoMsg)
    ImageView ivGotoMsg;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Inflates the layout that holds every id bound to the fields above, so it must come
        // before any view is touched.
        setContentView(R.layout.fragment_main_mine_new_v1);
        // Registration comes before any request is sent, so the MessageEvent posted from
        // showUserInfo reaches onMessageEvent; onDestroyViewLazy undoes it.
        EventBus.getDefault().register(this);
        updatePlatformMoneyVisibility();
    }

    private void updatePlatformMoneyVisibility() {

        if("0".equals("1")){
            llShowPlatformMoney.setVisibility(View.GONE);
        }else {
            llShowPlatformMoney.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads the user on each resume, so the name and balances are fetched again when the
        // user comes back from any screen this fragment opens.
        refresh();
    }

    //更新用户信息
    private void showUserInfo(UserInfoResultBean userInfoResultBean) {
        // A non-null bean shows the nickname and hides the login/register image. Null is passed
        // only from the failure handler, and it resets the screen to the logged-out look: default
        // hint as the name, "0" balances and the launcher icon as the avatar.
        if (userInfoResultBean != null) {
            loggedIn = true;
            mobile = userInfoResultBean.getMobile();
            email = userInfoResultBean.getEmail();
            tvNickName.setVisibility(View.VISIBLE);
            iv_login_register.setVisibility(View.GONE);
            tvNickName.setText(userInfoResultBean.getNickname());
            tvCoinBalance.setText(userInfoResultBean.getPtbcnt() + "");
            tvCouponBalance.setText(userInfoResultBean.getMyintegral());

            // getMyintegral may return null; that case is stored as "", so SignInActivityV1 never
            // gets null from this field.
            myIntegral =userInfoResultBean.getMyintegral()==null?"":userInfoResultBean.getMyintegral();


            GlideDisplay.display(ivMineHead, userInfoResultBean.getPortrait(),
                    R.mipmap.ic_launcher);
            loadview.showSuccess();

            LoginControl.saveUserInfo(GsonUtil.getGson().toJson(userInfoResultBean));
            // Posts the newmsg value as a sticky event. This fragment is registered, so
            // onMessageEvent updates the icon, and EventBus keeps this as the latest sticky
            // MessageEvent.
            EventBus.getDefault().postSticky(new MessageEvent(userInfoResultBean.getNewmsg()));
        } else {
            tvNickName.setVisibility(View.GONE);
            iv_login_register.setVisibility(View.VISIBLE);
            // This hint text is also the login test for the account row in onClickRequestLogin.
            tvNickName.setText(getString(R.string.default_login_hint));
            tvCoinBalance.setText("0");
            tvCouponBalance.setText("0");
            GlideDisplay.display(ivMineHead, null, R.mipmap.ic_launcher);
        }
    }

    /**
     * Public so code outside the fragment can trigger the same reload that a resume does.
     */
    public void refresh() {
        loadUserInfo();
    }


    public void loadUserInfo() {
        // Cleared before each request; it becomes true again only once a reply with a user has
        // been shown.
        loggedIn = false;
        // An empty BaseRequestBean is serialized with the shared Gson; HttpParamsBuild turns it
        // into the post params and supplies the auth key given to the callback.
        BaseRequestBean requestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson()
                .toJson(requestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> myHttpCallback =
                new HttpNoLoginCallbackDecode(getActivity(),
                        httpParamsBuild.getAuthkey()) {

                    @Override
                    public void onDataSuccess(Object data) {
                        // The callback is created with a raw type, so data arrives as Object and
                        // is cast here; a null result is ignored by applyUserInfo, which leaves
                        // the screen as it was.
                        applyUserInfo((UserInfoResultBean) data);
                    }

                    public void applyUserInfo(UserInfoResultBean userInfoResultBean) {
                        if (userInfoResultBean != null) {
                            showUserInfo(userInfoResultBean);
                        }
                    }

                    @Override
                    public void onFailure(String code, String strMsg) {
                        // Only failure code "1002" switches the screen to the logged-out state;
                        // any other code keeps whatever was shown last.
                        if ("1002".equals(code)) {
                            showUserInfo(null);
                        }
                    }
                };
        myHttpCallback.setShowTs(true);
        myHttpCallback.setLoadingCancel(false);
        myHttpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(),
                myHttpCallback);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //在ui线程执行
    public void onMessageEvent(MessageEvent event) {
        //刷新小红点
        if (event != null) {
            // Only a newMsg of exactly "2" shows the red icon; any other value, a null newMsg or a
            // null event shows the plain icon.
            if ("2".equals(event.getNewMsg())) {
                ivGotoMsg.setImageResource(R.mipmap.syxiaoxi_red);
            } else {
                ivGotoMsg.setImageResource(R.mipmap.ic_title_msg);
            }
        } else {
            ivGotoMsg.setImageResource(R.mipmap.ic_title_msg);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // Unregisters only when registered, which stops events from reaching views that are about
        // to be released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }

    @OnClick({R.id.iv_set, R.id.ll_setting})
    public void onClick(View view) {
        // The gear icon and the settings row share one branch, and both open SettingActivity.
        switch (view.getId()) {
            //设置：
            case R.id.iv_set:
            case R.id.ll_setting:
                SettingActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_gotoMsg, R.id.rl_account_manage,R.id.iv_mine_sign,R.id.iv_mine_charge,R.id.iv_mine_exchange,R.id.ll_apply_my_game, R.id.ll_mine_gift, R.id.ll_apply_rebate,
            R.id.ll_mine_service, R.id.ll_mine_suggest,R.id.ll_spend_record, R.id.ll_share_friends, R.id.ll_share_record})
    public void onClickRequestLogin(View view) {
        // Only the account row checks login state. It does this by comparing the nickname label
        // with the default hint set by showUserInfo(null), not by reading loggedIn: a match opens
        // LoginActivity, otherwise account management opens.
        switch (view.getId()) {
            case R.id.iv_gotoMsg:
                MessageActivity.start(mActivity);
                break;
            //账号管理：
            case R.id.rl_account_manage:
                //去登陆
                if (getString(R.string.default_login_hint).equals(
                        tvNickName.getText().toString())) {
                    LoginActivity.start(getContext());
                } else {
                    AccountManageActivity.start(mActivity);
                }
                break;
            case R.id.iv_mine_sign:
                // Passes the cached integral, which is "" until a user reply has been shown.
                SignInActivityV1.start(mActivity, myIntegral);
                break;
            case R.id.iv_mine_charge:
                // The charge and exchange icons both open the same wap charge page, with the same
                // AppApi URL and the same title.
                ChargeActivityForWap.start(mActivity,
                        AppApi.getUrl("homepage/ptb/add"), "平台币充值",
                        null);
                break;
            case R.id.iv_mine_exchange:
                ChargeActivityForWap.start(mActivity,
                        AppApi.getUrl("homepage/ptb/add"), "平台币充值",
                        null);
                break;

            //我的游戏：
            case R.id.ll_apply_my_game:
                MyGameViewPagerActivity.start(mActivity);
                break;
            //我的礼包：
            case R.id.ll_mine_gift:
                MineGiftCouponListActivityNew.start(mActivity, 0, "礼包");
                break;
            //申请返利
            case R.id.ll_apply_rebate:
                RebateActivity.start(mActivity);
                break;
            //玩家客服
            case R.id.ll_mine_service:
                MainActivity.start(mActivity, 2);
                break;
            //玩家反馈
            case R.id.ll_mine_suggest:
                FeedBackActivity.start(mActivity);
                break;

            //消费记录
            case R.id.ll_spend_record:
                MyBillViewPagerActivity.start(mActivity);
                break;
            //邀请好友
            case R.id.ll_share_friends:
                MakeMoneyActivity.start(mActivity);
                break;
            //分享记录
            case R.id.ll_share_record:
                ShareUserListActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

}
