/*
 * Shows one trade account's details and lets the user favor it, browse similar accounts and start
 * a purchase. The account id comes from the launching intent or from a GoodsDetailEvent, and each
 * onResume or event fetches the detail again through loadAccountDetail. A successful fetch goes to
 * bindDetail, which fills the views, keeps the data in accountDetail for the click handlers and
 * then calls loadSimilarAccounts with the account's game id. The favored field is set from the
 * server in bindDetail and flipped by toggleFavor on success, and actionClick passes it to
 * toggleFavor to choose the operation.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.AccountOperationFavorRequestBean;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealSampleItemViewProvider;
import com.quasanex.app.huov8.provider.GoodsGamePhotoViewProvider;
import com.quasanex.app.huov8.view.BuyHintDialogUtil;
import com.quasanex.app.huov8.view.GridItemDecoration;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 商铺-商品详情
public class GoodsDetailActivityV1 extends ImmerseActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_area)
    TextView tvGameArea;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.tv_launch_time)
    TextView tvLaunchTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(core.base.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.iv_title_kefu)
    ImageView iv_title_kefu;
    @BindView(R.id.tv_favor)
    TextView tvFavor;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_account_check)
    TextView tv_account_check;

    /**
     * Last detail bound by bindDetail; stays null until a load succeeds, and the tv_more and
     * ll_game_detail clicks do nothing while it is null.
     */
    private ShopAccountDetailBean.DataBean accountDetail;

    private MultiTypeAdapter photoAdapter;
    private MultiTypeAdapter gameAdapter;

    /**
     * The same list instance is given to photoAdapter and to its view provider, so bindDetail
     * clears and refills it in place rather than replacing it.
     */
    List<String> photoUrls = new ArrayList<>();
    /**
     * Backing list of gameAdapter, refilled in place by loadSimilarAccounts.
     */
    Items gameItems = new Items();
    /**
     * Formats creation times as month/day hour:minute; one instance is reused on the main thread
     * by bindDetail.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

    /**
     * Id sent to the detail, favor and buy requests; 0 when the intent has no "id" extra, and
     * replaced whenever a GoodsDetailEvent arrives.
     */
    private int accountId;
    /**
     * True when the server reports is_collect == 2; toggleFavor uses it to decide between the two
     * favor operations.
     */
    private boolean favored = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_v1);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so updateDetail receives events for the
        // whole life of the activity.
        EventBus.getDefault().register(this);

        accountId = getIntent().getIntExtra("id", 0);
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("账号详情");
        iv_title_kefu.setVisibility(View.VISIBLE);

        // The span count of 3 matches the 3 given to GridItemDecoration; the photo grid spacing is
        // 8 dp.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvGame.setLayoutManager(new LinearLayoutManager(this));
        rvPhoto.setNestedScrollingEnabled(false);
        rvGame.setNestedScrollingEnabled(false);
        rvPhoto.addItemDecoration(new GridItemDecoration(3, SizeUtil.dp2px(this, 8), false));

        photoAdapter = new MultiTypeAdapter(photoUrls);
        photoAdapter.register(String.class, new GoodsGamePhotoViewProvider(photoUrls));

        gameAdapter = new MultiTypeAdapter(gameItems);
        // Only ShopListBean.DataBean.ListBean rows are registered, which is the type
        // loadSimilarAccounts puts into gameItems.
        gameAdapter.register(ShopListBean.DataBean.ListBean.class, new DealSampleItemViewProvider(false, true));

        rvPhoto.setAdapter(photoAdapter);
        rvGame.setAdapter(gameAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again every time the activity returns to the foreground, so favor
        // and trade state shown stay current.
        loadAccountDetail();
    }

    /**
     * Delivered on the main thread; switches this screen to another account and reloads it without
     * starting a new activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(GoodsDetailEvent event) {
        accountId = event.getId();
        loadAccountDetail();
    }

    /**
     * Requests the first page of up to 10 accounts for the given game and shows them as the
     * similar-goods list.
     */
    private void loadSimilarAccounts(String gameId) {
        HttpParams httpParams = AppApi.getHttpParams("deal/account/list");
        httpParams.put("page", 1);
        httpParams.put("offset", 10);
        httpParams.put("gameid", gameId);

        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {

                    @Override
                    public void onDataSuccess(ShopListBean shopListBean) {

                        // A response missing data or list leaves the previous rows on screen.
                        if (shopListBean == null || shopListBean.getData() == null || shopListBean.getData().getList() == null) {
                            return;
                        }

                        // Clear then add keeps the adapter bound to the same gameItems instance.
                        gameItems.clear();
                        gameItems.addAll(shopListBean.getData().getList());
                        gameAdapter.notifyDataSetChanged();
                    }

                    // Errors and failures are ignored here, so the list keeps whatever it showed
                    // before.
                    @Override
                    public void onError(int code, String msg, String data) {
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String data) {

                    }
                });
    }

    /**
     * Sends operation "2" when the account is currently favored and "1" otherwise, and chooses up
     * front the icon to show if the server accepts it: huosdk_shoucang when leaving the favored
     * state, huosdk_shoucang2 when entering it, matching the icons bindDetail uses.
     */
    public void toggleFavor(final boolean favored) {
        AccountOperationFavorRequestBean paramsBean = new AccountOperationFavorRequestBean();
        paramsBean.setId(accountId + "");
        paramsBean.setOperation(favored ? "2" : "1");
        final int iconId = favored ? R.mipmap.huosdk_shoucang : R.mipmap.huosdk_shoucang2;

        // The request bean is serialized to JSON; the auth key from the same builder is handed to
        // the callback so it can decode the response.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(paramsBean));
        HttpCallbackDecode<ResultBean> callback = new
                HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {

                    @Override
                    public void onDataSuccess(ResultBean data) {
                        handleSuccess(data);
                    }

                    @Override
                    public void onDataSuccess(ResultBean data, String code, String msg) {
                        handleResult(data, code, msg);
                    }

                    public void handleSuccess(ResultBean resultBean) {
                    }

                    public void handleResult(ResultBean resultBean, String code, String msg) {
                        // Success is decided by code being "200", not by the decoded bean. Only
                        // then are the icon and the favored field flipped. Any other value leaves
                        // the state unchanged.
                        if ("200".equals(code)) {
                            Drawable drawable = GoodsDetailActivityV1.this.mContext.getResources().getDrawable(iconId);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvFavor.setCompoundDrawables(null, drawable, null, null);
                            // Flips the field instead of copying the parameter, so the next tap
                            // sends the opposite operation.
                            GoodsDetailActivityV1.this.favored = !GoodsDetailActivityV1.this.favored;
                        }else{
                            T.show(GoodsDetailActivityV1.this.mContext, "操作失败 " + msg);
                        }
                    }

                    @Override
                    public void onFailure(String errorNo, String strMsg) {
                        // Transport failures are logged and shown as a toast; icon and favored
                        // stay as they were.
                        L.e(GoodsDetailActivityV1.this.TAG, errorNo + " " + strMsg);
                        T.show(GoodsDetailActivityV1.this.mContext, "操作失败 " + strMsg);
                    }

                };
        // A loading indicator that the user cannot cancel is shown while the favor request runs.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("deal/account/operation_collect"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Fetches the detail for the current accountId; success passes the data to bindDetail and
     * failure passes null, which bindDetail ignores, so the screen keeps its last content.
     */
    private void loadAccountDetail() {
        HttpParams httpParams = AppApi.getHttpParams("deal/account/read");
        httpParams.put("id", accountId);

        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                    @Override
                    public void onDataSuccess(ShopAccountDetailBean shopAccountDetailBean) {
                        bindDetail(shopAccountDetailBean.getData());
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String data) {
                        bindDetail(null);
                    }
                });
    }

    /**
     * Null data returns before anything changes, so accountDetail and the views keep their
     * previous values; otherwise the view is scrolled to the top because the same screen can be
     * reused for another account through updateDetail.
     */
    private void bindDetail(ShopAccountDetailBean.DataBean data) {

        if(data == null) return;
        scrollView.fullScroll(View.FOCUS_UP);
        accountDetail = data;

        if (data != null) {
            GlideDisplay.display(ivIcon, data.getIcon() == null ? "" : data.getIcon());
            tvGameName.setText(data.getGamename() == null ? "" : data.getGamename());
            tvUserName.setText(data.getGamename() == null ? "" : data.getGamename() + "—同类商品");
            tvGameArea.setText("" + data.getServername() == null ? "" : data.getServername());
            // A missing total price shows as "¥0".
            tvSalePrice.setText("¥" + (data.getTotal_price() == null ? "0" : data.getTotal_price()));
            tvTotalPay.setText("累计充值金额：¥" + data.getCharge());
            // create_time is multiplied by 1000, so it is taken as seconds; for example 60 becomes
            // Date(60000). A value of 0 or less leaves the previous text in place.
            if (data.getCreate_time() > 0) {
                tvLaunchTime.setText(dateFormat.format(new Date(data.getCreate_time() * 1000)) + "");
            }
            tvTitle.setText(data.getTitle() == null ? "" : data.getTitle());
            tvDesc.setText(data.getDescription() == null ? "" : data.getDescription());

            // The photo list is cleared even when the new detail has no images, so photos of a
            // previously shown account are not kept.
            photoUrls.clear();
            if (data.getImage() != null) {
                photoUrls.addAll(data.getImage());
            }
        }

        photoAdapter.notifyDataSetChanged();

        // The buy label gets the raw total price appended when one is present.
        btnBuy.setText(data.getTotal_price() == null ? "立即购买" : "立即购买" + data.getTotal_price());

        // Launched with from == 1 (see startFrom), the buy bar is always hidden and the is_self
        // and order checks are skipped.
        if (getIntent().getIntExtra("from", 0) == 1) {
            btnBuy.setVisibility(View.GONE);
            ll_buy.setVisibility(View.GONE);
        } else {
            // is_self 1 shows the buy bar and 2 hides it; any other value leaves the visibility it
            // already had.
            if (data.getIs_self() == 1) {
                btnBuy.setVisibility(View.VISIBLE);
                ll_buy.setVisibility(View.VISIBLE);
            } else if (data.getIs_self() == 2) {
                btnBuy.setVisibility(View.GONE);
                ll_buy.setVisibility(View.GONE);
            }
            // An order with is_buy or is_sell equal to 2 forces the button visible but relabelled
            // and made unclickable, overriding the is_self choice above.
            if (data.getOrder() != null) {
                if (data.getOrder().getIs_buy() == 2 || data.getOrder().getIs_sell() == 2) {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnBuy.setText("已交易");
                    btnBuy.setBackgroundResource(R.drawable.bg_button_unenable);
                    btnBuy.setClickable(false);
                }
            }
        }

        // is_collect == 2 selects the favored icon and sets favored to true; any other value means
        // not favored.
        int favorResId = data.getIs_collect() == 2 ?
                R.mipmap.huosdk_shoucang2 : R.mipmap.huosdk_shoucang;

        this.favored = data.getIs_collect() == 2;
        Drawable drawable = mContext.getResources().getDrawable(favorResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFavor.setCompoundDrawables(null, drawable, null, null);


        // Similar accounts are only loaded after a detail has been bound, since the game id comes
        // from it.
        loadSimilarAccounts(data.getGameid() + "");

        // Status codes 1 to 5 map to fixed labels; any other code shows an empty label.
        int status = data.getStatus();
        String statusString = "";

        if (1 == status) {
            statusString = "审核中";
        } else if (2 == status) {
            statusString = "已上架";
        } else if (3 == status) {
            statusString = "已下架";
        } else if (4 == status) {
            statusString = "已出售";
        } else if (5 == status) {
            statusString = "审核失败";
        }

        tv_account_check.setText(statusString);


    }

    /**
     * Single handler for all five clickable views; they are wired by
     * GoodsDetailActivityV1_ViewBinding.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_more, R.id.btn_buy, R.id.ll_game_detail, R.id.tv_favor})
    public void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_more:
                // Both entries read accountDetail, which only a successful detail load sets; until
                // then a tap does nothing.
                if (accountDetail != null) {
                    AccountListActivity.start(mContext, "normal", accountDetail.getGamename(), accountDetail.getGameid() + "");
                }
                break;
            case R.id.ll_game_detail:
                if (accountDetail != null) {
                    GameDetailV5Activity.start(mContext, accountDetail.getGameid() + "");
                }
                break;
            // Passes the current favored flag, so the request toggles away from the state last
            // reported by the server or by a successful toggle.
            case R.id.tv_favor:
                toggleFavor(favored);
                break;
            // The purchase page opens only after the hint dialog is confirmed; cancel does
            // nothing.
            case R.id.btn_buy:
                new BuyHintDialogUtil().show(mContext, new BuyHintDialogUtil.Listener() {
                    @Override
                    public void onConfirm() {
                        ChargeActivityForWap.start(GoodsDetailActivityV1.this.mContext, AppApi.getUrl("account/buy"), "确认订单", accountId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Opens the detail for accountId with no "from" extra, so the buy bar follows is_self.
     */
    public static void start(Context context, int accountId) {
        Intent intent = new Intent(context, GoodsDetailActivityV1.class);
        intent.putExtra("id", accountId);
        context.startActivity(intent);
    }

    /**
     * Like start but also passes "from"; a value of 1 hides the buy bar in bindDetail.
     */
    public static void startFrom(Context context, int accountId, int from) {
        Intent intent = new Intent(context, GoodsDetailActivityV1.class);
        intent.putExtra("id", accountId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
