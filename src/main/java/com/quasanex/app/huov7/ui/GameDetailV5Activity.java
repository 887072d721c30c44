/*
 * Shows one game's detail screen: a header filled from homepage/detail, four tabbed fragments
 * (details, rebate, trade, gifts), a latest-news row, open-server times, a favorite toggle, a
 * pre-order button and share actions. onCreate and onNewIntent both go through loadIntent, which
 * reads the id and status extras, picks download or pre-order controls, rebuilds the tabs and
 * fires separate requests for help info, detail, share data, latest news and recommended games.
 * Each response fills fields that click handlers and EventBus share events read later (gameBean,
 * shareData, latestNews, qqGroupKey), so those actions do nothing or show a hint until their
 * request returns. The fragments must exist before the detail and recommendation callbacks touch
 * them.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameCollectBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.model.NewGameOrderBean;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.rebate.view.RebateGameTagView;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.fragment.DetailDescFragmentV1;
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragment;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.StartServerView;
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.manager.AppManager;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailV5Activity extends ImmerseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.line_news)
    View lineNews;
    /**
     * Cleared in loadIntent before setupTabs adds the four fragments, so its order matches
     * tabTitles; index 1 is the rebate tab that the ll_vip click switches to.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    private String qqGroupNumber="";
    /**
     * Stays empty until loadHelpInfo succeeds; ll_add_qq_group clicks are ignored while it is
     * empty.
     */
    private String qqGroupKey="";
    /**
     * Tab labels for details, rebate, trade and gifts, paired by position with the fragments added
     * in setupTabs.
     */
    private String[] tabTitles = {"详情", "返利", "交易", "礼包"};
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    private VpAdapter pagerAdapter;

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;

    private GameBean gameBean;
    private DetailDescFragmentV1 detailDescFragment;

    private RebateIntroduceFragment rebateFragment;
    private GiftListFragmentV4 giftFragment;
    private DealGameByIdFragment dealFragment;
    /**
     * Replaced by the intent extra in loadIntent, which is null when start(context) was used,
     * hence the null checks in the click handlers.
     */
    private String gameId = "0";
    /**
     * Also replaced by the extra; null selects the download view, like "2".
     */
    private String status= "2";
    private boolean loaded = false;

    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_down_count)
    TextView tv_down_count;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;
    @BindView(R.id.tv_detail_order)
    TextView tv_detail_order;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;

    @BindView(R.id.tv_game_fuli)
    TextViewExpandableAnimation tv_game_fuli;
@BindView(R.id.ll_game_fuli)
LinearLayout ll_game_fuli;
    @BindView(R.id.ll_add_qq_group)
    LinearLayout ll_add_qq_group;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share_detail)
    TextView tv_share_detail;
    @BindView(R.id.tv_more_activity)
    TextView tv_more_activity;

    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.ll_news)
    LinearLayout llNews;

    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;

    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;

    @BindView(R.id.tv_score_game_detail)
    TextView tv_score_game_detail;

    @BindView(R.id.line_server_info)
    View lineServerInfo;

    /**
     * Filled by loadShareInfo; while null, every share option shows a "no share info yet" hint
     * instead of sharing.
     */
    ShareResultBean.DateBean shareData;

/**
 * Set by LatestNewsCallback to the first news entry; the news title click does nothing while it is
 * null.
 */
NewsListBean.DataBean.ListBean latestNews;

    @OnClick({R.id.iv_titleLeft, R.id.ll_vip, R.id.tv_more_activity,R.id.tv_more_server,R.id.iv_more_server,R.id.ll_add_qq_group,R.id.tv_collect,R.id.tv_detail_order, R.id.tv_share, R.id.tv_share_detail, R.id.iv_share, R.id.iv_downManager,R.id.tv_news_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            // The button text becomes "已预约" only if the server answers with code 200; status
            // itself is not updated.
            case R.id.tv_detail_order: {
                if(gameId!=null)
                placeOrder(gameId);
                break;
            }
            case R.id.tv_share_detail:
            case R.id.tv_share:
            case R.id.iv_share:
                MakeMoneyActivity.start(GameDetailV5Activity.this);
                break;
            case R.id.ll_vip:
                // Jumps to the rebate tab and collapses the header so the tab content is in view.
                tablayout.setCurrentTab(1);
                appBarLayout.setExpanded(false);
                break;

            case R.id.tv_news_title:
                if(latestNews!=null){
              // Builds the page URL from the news id, e.g. id 15 gives
              // AppApi.getUrl("homepage/webdetail/15"), and passes the title and gameId along.
              WebViewActivity.start(mContext,latestNews.getTitle(), AppApi.getUrl("homepage/webdetail/"+latestNews.getId()),gameId);
                }
                break;

            case R.id.tv_more_activity:
                if(gameId!=null)
                ActivityListActivity.start(mContext,gameId);
                break;
            case R.id.iv_more_server:
            case R.id.tv_more_server:
                // Unlike the other branches, gameId is passed here without a null check.
                CommentFragmentActivity.start(mContext,1,gameId);
                break;

            case R.id.tv_collect:
                toggleCollect();
                break;
            case R.id.iv_downManager:
                com.quasanex.app.huov7.ui.DownloadViewPagerActivity.start(mContext);
                break;
            case R.id.ll_add_qq_group:{
                // The key comes from the help-info request; until it arrives the click is ignored.
                if(!TextUtils.isEmpty(qqGroupKey))
                ServiceQqGroupAdapter.joinQqGroup(mContext, qqGroupKey);
                break;
            }
        }

    }
    /** The detail of one game, from the lists that know only its id. */
    public static void start(Context context, String id) {
        start(context, id, null);
    }

    /**
     * Without an id the gameId extra is null, and loadGameDetail then sends the string "null" as
     * gameid.
     */
    public static void start(Context context) {
        start(context, null, null);
    }

    /**
     * status "0" shows a pre-order button, "1" an already-ordered button, "2" or null the download
     * view; any other non-null value is handled like "0".
     */
    public static void start(Context context,String id,String status) {
        Intent intent = new Intent(context, GameDetailV5Activity.class);
intent.putExtra("gameId",id);
        intent.putExtra("status",status);
        context.startActivity(intent);
        // startActivity returns before the new screen is created, so currentActivity is still the
        // caller; if that caller is a detail screen it is finished, and opening a game from a
        // detail page replaces it instead of stacking another.
        Activity activity=AppManager.getInstance().currentActivity();
        if (activity instanceof GameDetailV5Activity) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v5);
        ButterKnife.bind(this);
        // Needed so onShareOptionevent receives share choices; balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Null tells loadIntent to read the extras from getIntent().
        loadIntent(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent unless setIntent is called, so the new one is
        // passed explicitly.
        loadIntent(intent);
    }

    private void loadIntent(Intent intent) {
        loadHelpInfo();
        // Without this, setupTabs would append a second set of four fragments on every new intent
        // and the list would no longer match tabTitles.
        fragmentList.clear();
if(intent != null) {
    gameId = intent.getStringExtra("gameId");
    status= intent.getStringExtra("status");

}else{
    gameId = getIntent().getStringExtra("gameId");
    status=getIntent().getStringExtra("status");

}
        // Worked case: status "1" sets the text to "已预约", shows the button and hides the download
        // view; status "7" falls to the last branch and looks like "0".
        if(status==null) {
            gameDetailDownView.setVisibility(View.VISIBLE);
            tv_detail_order.setVisibility(View.GONE);
        }else if(status.equals("0")||status.equals("1")||status.equals("2")){
            if(status.equals("0")) {
                tv_detail_order.setText("预约");
                tv_detail_order.setVisibility(View.VISIBLE);
                gameDetailDownView.setVisibility(View.GONE);
            }
            if(status.equals("1")) {
                tv_detail_order.setText("已预约");
                tv_detail_order.setVisibility(View.VISIBLE);
                gameDetailDownView.setVisibility(View.GONE);
            }
            if(status.equals("2")){
                gameDetailDownView.setVisibility(View.VISIBLE);
                tv_detail_order.setVisibility(View.GONE);
            }
        }
        else{
            tv_detail_order.setText("预约");
            tv_detail_order.setVisibility(View.VISIBLE);
            gameDetailDownView.setVisibility(View.GONE);
        }

        tvTitleName.setText("");
        // Must run before loadGameDetail and loadRecommendedGames, whose callbacks call methods on
        // the fragments it creates.
        setupTabs();
        loadGameDetail();
        loadShareInfo();
        loadLatestNews();
        loadRecommendedGames();
    }

    /** The news row: the game's latest activity (news/list), filled by LatestNewsCallback. */
    private void loadLatestNews() {
        // Asks for the first page of up to 20 entries of catalog 2; LatestNewsCallback uses only
        // the first one.
        HttpParams params = AppApi.getHttpParams("news/list");
        params.put("page", 1);
        params.put("offset", 20);
        params.put("catalog", 2);
        if (gameId != null)
            params.put("gameid", gameId);
        // No loading dialog, so the row appears or hides without blocking the screen.
        NetRequest.request(this).setParams(params).setShowDialog(false).send(AppApi.getUrl("news/list"), new LatestNewsCallback(this));
    }

    private void setupTabs() {
        // Each fragment gets the same gameId, which may be null.
        detailDescFragment = DetailDescFragmentV1.newInstance(gameId);
        fragmentList.add(detailDescFragment);

        rebateFragment = RebateIntroduceFragment.newInstance(gameId);
        fragmentList.add(rebateFragment);

        dealFragment = DealGameByIdFragment.newInstance(gameId);
        fragmentList.add(dealFragment);

        giftFragment = GiftListFragmentV4.newInstance(gameId);
        fragmentList.add(giftFragment);

        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        // With four pages, a limit of 3 keeps every page alive, so setGame and setLikeGames always
        // reach live fragments and switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(3);

        viewpager.setCanScroll(true);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);



        // The loading state lasts until showGameDetail calls showSuccess or a detail failure calls
        // showFail; the refresh listener retries only the detail request, not news, share or
        // recommendations.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() { @Override public void onLoadRefresh() {

                            loadGameDetail();

                                                    }
        });
    }

    public void loadRecommendedGames() {
        HttpParams params = AppApi.getHttpParams("game/list");
        // Asks game/list for 4 random games on page 1; the same list is handed to all four
        // fragments.
        params.put("rand", 1);
        params.put("cnt", 4);
        params.put("page", 1);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList result) {

                    detailDescFragment.setLikeGames(result);
                    rebateFragment.setLikeGames(result);
                    dealFragment.setLikeGames(result);
                    giftFragment.setLikeGames(result);


            }

        });
    }

    /**
     * 获取游戏详情
     */
    private void loadGameDetail() {
        HttpParams params = AppApi.getHttpParams("homepage/detail");
        // Concatenating with "" turns a null id into the string "null" instead of leaving the
        // parameter empty.
        params.put("gameid", gameId + "");
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/detail"), new HttpJsonCallBackDialog<GameDetail>() {
            @Override
            public void onDataSuccess(final GameDetail result) {
                // A response without data counts as a failure and shows the fail view, whose
                // refresh calls this method again.
                if(result!=null&&result.getData()!=null) {
                    showGameDetail(result.getData());
                }else{
                    loadview.showFail();
                }

            }

            @Override
            public void onResultError(int httpCode, String errorMsg, String errorFrom) {
                loadview.showFail();
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String errorFrom) {
                loadview.showFail();
            }
        });
    }

    private void showGameDetail(GameBean gameBean) {
        if (gameBean != null) {
            // "0" shows the grey outline icon and "1" the orange selected icon; any other value
            // leaves the icon as it was.
            if(gameBean.getCollect()!=null) {
                if(gameBean.getCollect().equals("0")) {
                    Drawable top = getResources().getDrawable(R.drawable.ic_detail_collect);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size first.
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tv_collect.setCompoundDrawables(null, top, null, null);
                    tv_collect.setTextColor(getResources().getColor(R.color.gray));
                }
                if(gameBean.getCollect().equals("1")) {
                    Drawable top = getResources().getDrawable(R.drawable.ic_detail_favor_sel);
                    top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                    tv_collect.setCompoundDrawables(null, top, null, null);
                    tv_collect.setTextColor(getResources().getColor(R.color.orange_1));
                }

            }

            // A missing count is shown as "0".
            tv_down_count.setText(gameBean.getDowncnt()!=null?gameBean.getDowncnt():"0");

            // The parameter shadows the field, so the fetched game is stored explicitly.
            this.gameBean = gameBean;
            // Re-expands the header, undoing a collapse left by a VIP click.
            appBarLayout.setExpanded(true);
            //头部赋值
            GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
            tvGameName.setText(gameBean.getGamename());
            // The size line is written only when both size and tag type exist; otherwise the
            // previous text stays.
            if(gameBean.getTag_type()!=null&&gameBean.getSize()!=null){
                tvGameSize.setText("大小："+ gameBean.getSize() + "   " + gameBean.getTag_type());
            }
            //状态页面显示
            loadview.showSuccess();

            detailDescFragment.setGame(gameBean);
            rebateFragment.setGame(gameBean);
            gameDetailDownView.setGameBean(gameBean);
            gameDetailDownView.setBtnDownloadBgColor(getResources().getColor(R.color.bg_theme_black));
           tvVipTitle.setText("《" + gameBean.getGamename() + "》VIP介绍");

            // The welfare block and its text are both hidden when the description is null or
            // empty.
            if(gameBean.getWelfare_description()!=null&&!gameBean.getWelfare_description().equals("")){
                ll_game_fuli.setVisibility(View.VISIBLE);
                tv_game_fuli.setVisibility(View.VISIBLE);
                tv_game_fuli.setText( gameBean.getWelfare_description()!=null? gameBean.getWelfare_description():"");
            }else{
                ll_game_fuli.setVisibility(View.GONE);
                tv_game_fuli.setVisibility(View.GONE);
            }

            //游戏标签显示
            gameTagView.clearTags();
            //游戏类型显示
            if(gameBean.getNew_type()!=null){
                // Only gtype "3", "4" and "5" become tags, with white text on red, blue and green;
                // other types and null entries are skipped, and a null name becomes an empty tag.
                for(GameBean.TypeDetail typeDetail : gameBean.getNew_type()){
                    if(typeDetail!=null&&typeDetail.getGtype()!=null){
                        if(typeDetail.getGtype().equals("3")){
                            gameTagView.addTag(typeDetail.getName()==null?"":typeDetail.getName(), "#ffffff","#FF3333");
                        }
                        if(typeDetail.getGtype().equals("4")){
                            gameTagView.addTag(typeDetail.getName()==null?"":typeDetail.getName(), "#ffffff","#0877ff");
                        }
                        if(typeDetail.getGtype().equals("5")){
                            gameTagView.addTag(typeDetail.getName()==null?"":typeDetail.getName(), "#ffffff","#199F5B");
                        }
                    }
                }
            }

            // Called once after every tag is added, after the earlier clearTags removed tags from
            // a previous load.
            gameTagView.showTags();

            if (gameBean.getSerlist() != null && gameBean.getSerlist().size() >0) {

                lineServerInfo.setVisibility(View.VISIBLE);
                llServerInfo.setVisibility(View.VISIBLE);

                // Clearing first keeps a reload or refresh from stacking a second copy of the
                // server rows.
                llServerLine.removeAllViews();

                for (StartServerInfo startServerInfo : gameBean.getSerlist()) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                    // starttime holds seconds, so it is multiplied by 1000 to get the milliseconds
                    // Date expects; Long.parseLong throws NumberFormatException if it is not a
                    // plain number.
                    String date = dateFormat.format(new Date(Long.parseLong(startServerInfo.getStarttime())* 1000));
                    StartServerView startServerView = new StartServerView(mContext, date, startServerInfo.getSername());
                    llServerLine.addView(startServerView);
                }

            }else {
                lineServerInfo.setVisibility(View.GONE);
                llServerInfo.setVisibility(View.GONE);
            }

           // Puts the score on the first line and the "评分" label below it; an empty score leaves
           // the old text.
           if(gameBean.getScore()!=null&&!gameBean.getScore().equals("")){
               tv_score_game_detail.setText(gameBean.getScore()+"\n"+"评分");
            }


        }
    }

    private void loadShareInfo() {
        HttpParams params = AppApi.getHttpParams("share/detail");
        // Share data is requested for the app id from SdkConstant, not for the game shown.
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
            @Override
            public void onDataSuccess(ShareResultBean result) {

                if (result != null && result.getData() != null) {
                   shareData=result.getData();
                }

            }

            @Override
            public void onResultError(int httpCode, String errorMsg, String errorFrom) {
                // Result code 1002 is swallowed; any other code gets the base class handling.
                if (httpCode != 1002) {
                    super.onResultError(httpCode, errorMsg, errorFrom);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String errorFrom) {
                super.onFailure(errorNo, strMsg, errorFrom);
            }
        });
    }

    /**
     * Types 1 to 5 share to Weibo, WeChat, WeChat Moments, QQ and QZone; 6 copies the share URL;
     * any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event) {
        switch (event.type){
            case 1:
                shareToPlatform(SinaWeibo.NAME);
                break;
            case 2:
                shareToPlatform(Wechat.NAME);
                break;
            case 3:
                shareToPlatform(WechatMoments.NAME);
                break;
            case 4:
                shareToPlatform(QQ.NAME);
                break;
            case 5:
                shareToPlatform(QZone.NAME);
                break;
            case 6:
                if(shareData!=null){
                    BaseAppUtil.copyToClipboard(mContext,shareData.getUrl());

                    T.show(mContext,"链接已复制到剪贴板");
                }else{
                    T.show(mContext,"暂未获取到分享信息，请稍后再试");
                }break;
        }
    }

    private void shareToPlatform(String platform) {
        if(shareData==null){
            T.show(mContext,"暂未获取到分享信息，请稍后再试");
        }else {
            ShareDataEvent shareDataEvent = new ShareDataEvent();
            // An empty share text is sent as "", and the title is always the app name.
            shareDataEvent.text = TextUtils.isEmpty(shareData.getSharetext()) ? "" : shareData.getSharetext();
            shareDataEvent.title = mContext.getResources().getString(R.string.app_name);
            shareDataEvent.titleUrl = shareData.getUrl();
            shareDataEvent.url = shareData.getUrl();
            shareDataEvent.platform = platform;
            shareDataEvent.imageResId = R.mipmap.ic_launcher;
            ShareUtil.setTitle("邀请好友");
            // 分享信息
            new ShareUtil().share(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    L.d(getClass().getSimpleName(), "分享成功！：" + hashMap);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    L.d(getClass().getSimpleName(), "失败！");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    L.d(getClass().getSimpleName(), "取消！");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void loadHelpInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // An empty BaseRequestBean is serialized to JSON; HttpParamsBuild turns it into the
        // request params and the authkey that HttpCallbackDecode needs to decode the reply.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));

        HttpCallbackDecode<HelpInfoBean> httpCallbackDecode = new HttpCallbackDecode<HelpInfoBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(HelpInfoBean data) {
                handleHelpInfo(data);
            }

            public void handleHelpInfo(HelpInfoBean data) {
                 // Only the first group is used, taking index 0 of both the number and the key
                 // arrays.
                 if (data != null&&data.getQqgroup()!=null&&data.getQqgroup().length>0) {
                    qqGroupNumber = data.getQqgroup()[0];
                    qqGroupKey=data.getQqgroupkey()[0];
                }


            }

            @Override
            public void onFailure(String code, String msg) {
                L.d(TAG, code + " " + msg);
            }
        };
        // No toast, no loading dialog and no cancel option, so this request runs unseen.
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void toggleCollect() {
        // The server flips the favorite state and reports the new one: status 2 means now
        // collected (orange icon), 1 means not collected (grey); other values change nothing.
        HttpParams params = AppApi.getHttpParams("homepage/gamecollecte");
        if (gameId != null) {
            params.put("gameid", gameId);
        }
        NetRequest.request(this).setParams(params).setShowDialog(false).send(AppApi.getUrl("homepage/gamecollecte"), new HttpJsonCallBackDialog<GameCollectBean>() {
            @Override
            public void onDataSuccess(GameCollectBean result) {
                if (result != null && result.getData() != null) {

                    if (result.getData().getStatus() == 2) {
                        Drawable top = getResources().getDrawable(R.drawable.ic_detail_favor_sel);
                        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                        tv_collect.setCompoundDrawables(null, top, null, null);
                        tv_collect.setTextColor(getResources().getColor(R.color.orange_1));
                    }

                    if (result.getData().getStatus() == 1) {
                        Drawable top = getResources().getDrawable(R.drawable.ic_detail_collect);
                        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                        tv_collect.setCompoundDrawables(null, top, null, null);
                        tv_collect.setTextColor(getResources().getColor(R.color.gray));
                    }

                }
            }

            @Override
            public void onResultError(int httpCode, String errorMsg, String errorFrom) {
                // Both error paths show "操作失败" followed by the server or network message.
                T.show(mContext, "操作失败 " + errorMsg);

            }


            @Override
            public void onFailure(int errorNo, String strMsg, String errorFrom) {
                T.show(mContext, "操作失败 " + strMsg);

            }
        });
    }

    public void placeOrder(String gameId) {
        HttpParams params = AppApi.getHttpParams("homepage/newgameorder");
       params.put("gameid", gameId);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("homepage/newgameorder"), new HttpJsonCallBackDialog<NewGameOrderBean>() {
            @Override
            public void onDataSuccess(NewGameOrderBean result) {
                // Any code other than 200 leaves the button text unchanged without a message.
                if (result!=null)
                    if(result.getCode()==200){
                        tv_detail_order.setText("已预约");
                    }

            }

            @Override
            public void onResultError(int httpCode, String errorMsg, String errorFrom) {
                // The application context keeps the toast independent of this activity.
                Toast.makeText(BaseApplication.getInstance(),errorMsg,Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(int errorNo, String strMsg, String errorFrom) {
                Toast.makeText(BaseApplication.getInstance(),strMsg,Toast.LENGTH_SHORT).show();

            }
        });
    }

}
