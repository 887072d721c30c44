/*
 * Shows a daily sign-in screen with the user's coin total and a seven-column grid of sign-in days,
 * and lets the user claim the next day's reward. onCreate binds the views and calls setupViews,
 * which fills the coin total from the launch intent and calls requestSignList. Its response goes
 * to bindSignList, which refreshes the list behind the adapter and picks the next entry to sign
 * into selectedSignData and selectedIntegral. A tap on the sign-now view passes that pair to
 * signIn, whose success asks for the list again so the grid and the selection follow the server.
 * The total only shows if the launch intent carries the "coins" extra that start sets.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.SignInAdapterV1;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SignInResultBean;
import com.quasanex.app.huov7.model.UserSignRequestBean;
import com.quasanex.app.huov7.model.UserSignResultBean;
import com.quasanex.app.huov8.view.SignSuccessHintDialogUtil;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;
import java.util.List;

public class SignInActivityV1 extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_sign_count)
    TextView tvSignCount;
    @BindView(R.id.tv_sign_explant)
    TextView tvSignExplant;
    @BindView(R.id.tv_sign_now)
    TextView tv_sign_now;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_signTop)
    ImageView ivSignTop;
    @BindView(R.id.tv_sign_desc)
    TextView tvSignDesc;

    /**
     * The adapter gets this same list instance, so it must be cleared and refilled in place, never
     * reassigned, for notifyDataSetChanged to show new data.
     */
    private List<SignInResultBean.SignData> signDataList = new ArrayList<>();
    @BindView(R.id.tv_coin_total)
    TextView tv_coin_total;
    @BindView(R.id.tv_count_coin)
    TextView tv_count_coin;
    /**
     * selectedIntegral and selectedSignData are set together, only by bindSignList, and stay null
     * until a list response has an entry at the signed-days index.
     */
    private String selectedIntegral;
    SignInResultBean.SignData selectedSignData;
    String signedDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_v1);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleName.setText("每日签到");
        // Only the part before the first dot is shown, e.g. "125.50" becomes "125" and the label
        // reads "125金币"; a null or empty extra leaves the label as the layout defines it.
        String coins = getIntent().getStringExtra("coins");
        if (coins != null) {
            if (!coins.equals("")) {
                String wholeCoins = coins;
                if (coins.contains(".")) {
                    String[] split = coins.split("\\.");
                    wholeCoins = split[0];
                }
                tv_coin_total.setText(wholeCoins + "金币");
            }

        }
        // Seven columns put each run of seven list entries on one row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 7));
        recyclerview.setAdapter(new SignInAdapterV1(signDataList));
        adjustImageHeight(ivTop);
        requestSignList();
    }

    private void adjustImageHeight(ImageView iv) {
        // The new height is a third of BaseAppUtil.getDeviceWidth, truncated. For example, 1080 gives (int)
        // 359.64 = 359.
        int imageHeight = (int) (BaseAppUtil.getDeviceWidth(mContext) * 0.333f);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // A view with no layout params yet gets new ones at full parent width; otherwise only the
        // height changes and the existing width setting is kept.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        } else {
            layoutParams.height = imageHeight;
        }
        iv.setLayoutParams(layoutParams);
    }


    /**
     * Sends an empty base request to the sign list endpoint; the callback ignores a null payload
     * and otherwise passes the data to bindSignList.
     */
    private void requestSignList() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The callback is built with this builder's authkey, so the request and its callback must
        // share one HttpParamsBuild.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<SignInResultBean> httpCallbackDecode = new HttpCallbackDecode<SignInResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SignInResultBean data) {
                bindResult(data);
            }

            public void bindResult(SignInResultBean data) {
                if(data == null){
                    return;
                }
                bindSignList(data);
            }

        };
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/sign/list"),
                httpParamsBuild.getHttpParams(),
                httpCallbackDecode);
    }


    private void bindSignList(SignInResultBean data){
        if (data == null) {
            return;
        }
        // A missing list leaves the previous entries on screen rather than emptying the grid.
        if(data.getList() != null){
            signDataList.clear();
            signDataList.addAll(data.getList());
            recyclerview.getAdapter().notifyDataSetChanged();
        }
        if (data.getSigndays() != null) {
            tvSignCount.setText(data.getSigndays() + "天");
            signedDays = data.getSigndays();
            // the entry after the signed days is the one to sign next
            int signday = Integer.valueOf(data.getSigndays());
            if(data.getList() != null && data.getList().size() > signday){
                selectedSignData = data.getList().get(signday);
                selectedIntegral = data.getList().get(signday).getIntegral();
                String integral = data.getList().get(signday).getIntegral();
                if (integral != null) {//积分
                    tv_count_coin.setText(integral + "金币");
                }
            }
        }
        // A null description becomes an empty string, so old text is still overwritten.
        tvSignDesc.setText(data.getSigndesc()==null?"":data.getSigndesc());
    }


    /**
     * Posts the entry's day to the sign-add endpoint; integral is only used as the amount shown in
     * the success dialog.
     */
    public void signIn(final SignInResultBean.SignData signData, final String integral){
        UserSignRequestBean signRequestBean = new UserSignRequestBean();
        signRequestBean.setSignday(signData.getDay());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(signRequestBean));
        HttpCallbackDecode<UserSignResultBean> httpCallbackDecode = new HttpCallbackDecode<UserSignResultBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserSignResultBean data) {
                bindResult(data);
            }

            public void bindResult(UserSignResultBean data) {

            }

            @Override
            public void onDataSuccess(UserSignResultBean data, String status, String info) {
                if(data != null){
                    if ("2".equals(data.getStatus())) {
                        // Marking the entry here lets notifyDataSetChanged show it as signed at
                        // once, because requestSignList is asynchronous; its response later
                        // replaces the whole list through bindSignList.
                        signData.setSigned("2");
                        requestSignList();
                        recyclerview.getAdapter().notifyDataSetChanged();
                        // The total changes only when the response carries a non-empty value, e.g.
                        // "130" shows "130金币".
                        if (data.getMyintegral() != null && !data.getMyintegral().equals("")) {
                            //刷新总金币数
                            tv_coin_total.setText(data.getMyintegral() + "金币");
                        }

                        // Both dialog callbacks are empty, so closing the dialog has no further
                        // effect.
                        SignSuccessHintDialogUtil successHintDialogUtil = new SignSuccessHintDialogUtil();
                        successHintDialogUtil.showDialog(mContext, integral, new SignSuccessHintDialogUtil.Listener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });


                    } else if ("1".equals(data.getStatus())) {
                        T.show(mActivity, "签到失败");
                        return;
                    }

                }else{
                    T.show(mActivity, info);
                }
            }
        };
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/sign/add"),
                httpParamsBuild.getHttpParams(),
                httpCallbackDecode);
    }

    /**
     * Stores coins under the same "coins" key that setupViews reads back.
     */
    public static void start(Context context, String coins) {
        Intent intent = new Intent(context, SignInActivityV1.class);
        intent.putExtra("coins",coins);
        context.startActivity(intent);
    }

    /**
     * Both title views close the screen, and iv_signTop opens GameDetailV5Activity.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.iv_signTop, R.id.tv_sign_now, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
            case R.id.iv_signTop:
                GameDetailV5Activity.start(mContext);
                break;
            case R.id.tv_sign_now:
                // Taps that come before any list response has selected an entry do nothing.
                if(selectedSignData != null && selectedIntegral != null){
                    signIn(selectedSignData,selectedIntegral);
                }
                break;

        }
    }
}
