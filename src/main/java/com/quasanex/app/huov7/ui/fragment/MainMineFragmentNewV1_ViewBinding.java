/*
 * Connects MainMineFragmentNewV1 to its inflated layout. The constructor finds each id in the
 * source view, checks its type and stores it in the matching fragment field. For clickable ids it
 * also sets a debounced listener that calls onClickRequestLogin, or onClick for the two settings
 * ids. Each clickable view is kept in a private field so unbind can remove its listener after the
 * fragment fields are cleared. unbind nulls the fragment's view fields and the kept views, then
 * drops the target, so a second call throws IllegalStateException.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainMineFragmentNewV1_ViewBinding<T extends MainMineFragmentNewV1> implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, and the repeat check in unbind
     * relies on that.
     */
    protected T target;

    /**
     * One kept view for each listener set in the constructor, fifteen in all, so unbind can remove
     * each listener from the exact view it was set on.
     */
    private View viewGotoMsg;
    private View viewAccountManage;
    private View viewApplyMyGame;
    private View viewMineService;
    private View viewSpendRecord;
    private View viewSetting;
    private View viewApplyRebate;
    private View viewShareFriends;
    private View viewShareRecord;
    private View viewMineGift;

    private View viewMineSign;
    private View viewMineCharge;
    private View viewMineExchange;
    private View viewMineSuggest;
    private View viewSet;

    /**
     * Every id here is required: findRequiredView throws if source lacks it, and the description
     * string names the field and method in the message, so a layout missing an id fails at binding
     * time.
     */
    @UiThread
    public MainMineFragmentNewV1_ViewBinding(final T target, View source) {
        this.target = target;
        
        View view;
        view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method " +
                "'onClickRequestLogin'");
        // castView checks the found view is an ImageView and throws, naming the field, if the
        // layout declares another type.
        target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageView.class);

        viewGotoMsg = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a fast double tap is handled once; the tapped view is forwarded so the target can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        // Views with no listener use findRequiredViewAsType, which finds and type-checks in one
        // call and needs no kept field.
        target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mineHead, "field 'ivMineHead'",
                RoundedImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and " +
                "method 'onClickRequestLogin'");
        target.rlAccountManage = Utils.castView(view, R.id.rl_account_manage, "field 'rlAccountManage'",
                RelativeLayout.class);
        viewAccountManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        target.tvCoinBalance = Utils.findRequiredViewAsType(source, R.id.tv_coin_balance, "field 'tvCoinBalance'",
                TextView.class);
        target.tvCouponBalance = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance, "field 'tvCouponBalance'",
                TextView.class);
        target.llCouponBalance = Utils.findRequiredViewAsType(source, R.id.ll_coupon_balance, "field 'llCouponBalance'",
                LinearLayout.class);
        // The fragment sets this view's visibility right after setting its layout, so this field
        // must already be assigned by then.
        target.llShowPlatformMoney = Utils.findRequiredViewAsType(source, R.id.ll_show_platform_money, "field 'llShowPlatformMoney'",
                LinearLayout.class);
        // Each clickable id takes the same three steps: find and cast into the fragment field,
        // keep the view, and attach a forwarding listener. A new clickable id needs all three,
        // plus both matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_mine_gift, "field 'llMineGift' and method 'onClickRequestLogin'");
        target.llMineGift = Utils.castView(view, R.id.ll_mine_gift, "field 'llMineGift'", LinearLayout.class);
        viewMineGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_service, "field 'llMineService' and method 'onClickRequestLogin'");
        target.llMineService = Utils.castView(view, R.id.ll_mine_service, "field 'llMineService'", LinearLayout.class);
        viewMineService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spend_record, "field 'llMineSpendRecord' and method 'onClickRequestLogin'");
        target.llMineSpendRecord = Utils.castView(view, R.id.ll_spend_record, "field 'llMineSpendRecord'", LinearLayout.class);
        viewSpendRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_rebate, "field 'llApplyRebate' and method 'onClickRequestLogin'");
        target.llApplyRebate = Utils.castView(view, R.id.ll_apply_rebate, "field 'llApplyRebate'", LinearLayout.class);
        viewApplyRebate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_friends, "field 'llShareFriends' and method 'onClickRequestLogin'");
        target.llShareFriends = Utils.castView(view, R.id.ll_share_friends, "field 'llShareFriends'", LinearLayout.class);
        viewShareFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_record, "field 'llShareRecord' and method 'onClickRequestLogin'");
        target.llShareRecord = Utils.castView(view, R.id.ll_share_record, "field 'llShareRecord'", LinearLayout.class);
        viewShareRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });
        // The settings row is one of only two ids routed to onClick rather than
        // onClickRequestLogin; iv_set further down is the other.
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // loadview and iv_login_register get no listener; the fragment only changes their display
        // and visibility.
        target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'",
                LoadStatusView.class);
        target.iv_login_register = Utils.findRequiredViewAsType(source, R.id.iv_login_register,
                "field 'iv_login_register'", ImageView.class);

        // The sign-in, charge and exchange icons and the suggest and my-game rows follow the same
        // pattern, and each forwards to onClickRequestLogin.
        view = Utils.findRequiredView(source, R.id.iv_mine_sign, "field 'iv_mine_sign' and method 'onClickRequestLogin'");
        target.iv_mine_sign = Utils.castView(view, R.id.iv_mine_sign, "field 'iv_mine_sign'", ImageView.class);
        viewMineSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_mine_charge, "field 'iv_mine_charge' and method 'onClickRequestLogin'");
        target.iv_mine_charge = Utils.castView(view, R.id.iv_mine_charge, "field 'iv_mine_charge'", ImageView.class);
        viewMineCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });


        // Exchange has its own listener even though the fragment sends it to the same page as
        // charge, so the two can be separated by changing only the fragment's switch.
        view = Utils.findRequiredView(source, R.id.iv_mine_exchange, "field 'iv_mine_exchange' and method 'onClickRequestLogin'");
        target.iv_mine_exchange = Utils.castView(view, R.id.iv_mine_exchange, "field 'iv_mine_exchange'", ImageView.class);
        viewMineExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_mine_suggest, "field 'll_mine_suggest' and method 'onClickRequestLogin'");
        target.ll_mine_suggest = Utils.castView(view, R.id.ll_mine_suggest, "field 'll_mine_suggest'", LinearLayout.class);
        viewMineSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_apply_my_game, "field 'll_apply_my_game' and method 'onClickRequestLogin'");
        target.ll_apply_my_game = Utils.castView(view, R.id.ll_apply_my_game, "field 'll_apply_my_game'", LinearLayout.class);
        viewApplyMyGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickRequestLogin(clickedView);
            }
        });


        // iv_set forwards to onClick and shares the settings branch with ll_setting.
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'iv_set' and method 'onClick'");
        target.iv_set = Utils.castView(view, R.id.iv_set, "field 'iv_set'", ImageView.class);
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    /**
     * A subclass that overrides unbind must call this version, or the fragment fields and
     * listeners stay in place.
     */
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds this.target null and throws, so unbind can run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every bound field, so the fragment holds no views after this; any later view
        // access in the fragment sees null.
        target.ivGotoMsg = null;
        target.ivMineHead = null;
        target.tvNickName = null;
        target.rlAccountManage = null;
        target.tvCoinBalance = null;
        target.tvCouponBalance = null;
        target.llCouponBalance = null;
        target.llShowPlatformMoney = null;
        target.llMineGift = null;
        target.llMineService = null;
        target.llMineSpendRecord = null;
        target.llApplyRebate = null;
        target.llShareFriends = null;
        target.llShareRecord = null;
        target.llSetting = null;
        target.loadview = null;
        target.iv_login_register = null;

        target.iv_mine_sign = null;
        target.iv_mine_charge = null;
        target.iv_mine_exchange = null;
        target.ll_mine_suggest = null;
        target.ll_apply_my_game = null;

        target.iv_set = null;

        // Listeners are removed through the kept views, since the fragment fields are already
        // null. Each anonymous listener captures target, so leaving one set would keep the
        // fragment reachable from the view.
        viewGotoMsg.setOnClickListener(null);
        viewGotoMsg = null;
        viewAccountManage.setOnClickListener(null);
        viewAccountManage = null;
        viewMineGift.setOnClickListener(null);
        viewMineGift = null;
        viewMineService.setOnClickListener(null);
        viewMineService = null;
        viewSpendRecord.setOnClickListener(null);
        viewSpendRecord = null;
        viewApplyRebate.setOnClickListener(null);
        viewApplyRebate = null;
        viewShareFriends.setOnClickListener(null);
        viewShareFriends = null;
        viewShareRecord.setOnClickListener(null);
        viewShareRecord = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;

        // The later five kept views are cleared the same way; any kept field set in the
        // constructor but missing here would leave its listener attached.
        viewMineSign.setOnClickListener(null);
        viewMineSign = null;
        viewMineCharge.setOnClickListener(null);
        viewMineCharge = null;
        viewMineExchange.setOnClickListener(null);
        viewMineExchange = null;
        viewMineSuggest.setOnClickListener(null);
        viewMineSuggest = null;
        viewApplyMyGame.setOnClickListener(null);
        viewApplyMyGame = null;

        viewSet.setOnClickListener(null);
        viewSet = null;

        // Cleared last, so the guard at the top throws on any later call.
        this.target = null;
    }
}
