/*
 * A download button for one game row that shows the game's task status text and a progress bar
 * from the shared TasksManager. It also registers itself as that game's download listener, so
 * progress callbacks repaint it. Each set*Bean method copies id, icon, name and size from one of
 * many list models into a single GameBean, which later callbacks and clicks read. A tap on the bar
 * goes to DownloadHelper.handleClick; when onDownloadRequest gets no task model, startDownload
 * posts to "game/down", then starts a file download, opens a web page, or lets the user pick among
 * several addresses. The share label fetches share details first, then shares through ShareUtil
 * and reports success to "share/notify".
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.ApklDownloadListener;
import com.quasanex.app.huov7.down.DownloadHelper;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDownRequestBean;
import com.quasanex.app.huov7.model.GameDownResult;
import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.model.HomeRmdListBean;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.model.NewGameOrderListBean;
import com.quasanex.app.huov7.model.NotifyShareOkRequestBean;
import com.quasanex.app.huov7.model.SearchResultListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.ui.dialog.DownAddressSelectDialogUtil;
import com.game.sdk.SdkConstant;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.HashMap;

/**
 * 游戏列表模块的控件
 */

public class GameItemDownView extends FrameLayout implements ApklDownloadListener {
    /**
     * Set by ButterKnife.bind in init; pbDown is also the download button and shows progress on
     * the default 0 to 100 scale.
     */
    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * 布局显示数据
     */
    private GameBean gameBean;
    /**
     * Null until getShareData succeeds; the share click checks it to choose between fetching and
     * sharing.
     */
    private ShareResultBean.DateBean shareDateBean;

    /**
     * Every constructor calls init, so views created in code and views inflated from XML build the
     * same children.
     */
    public GameItemDownView(Context context) {
        super(context);
        init();
    }

    /**
     * Container recoloured by setBtnDownloadBgColor; bound like the fields above even though it is
     * declared among the constructors.
     */
    @BindView(R.id.ll_bg_item_download)
    RelativeLayout ll_bg_item_download;
    public GameItemDownView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameItemDownView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A view has no layout params while it is being constructed, so the first branch normally
        // runs; the else branch only resizes params already present.
        ViewGroup.LayoutParams params = getLayoutParams();
        if(null == params) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setLayoutParams(params);
        }else{
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Passing true adds the inflated layout as a child of this FrameLayout; bind must come
        // after, because it looks the children up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.item_game_download,this,true);
        ButterKnife.bind(this);
    }

    public  void setGameBean(GameBean gameBean){
        // Shows the stored status text on a full bar, then registers for this id so progress
        // callbacks update the view even when it is already attached.
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(gameBean.getGameid(),this);
    }
/**
 * The id is joined to "" so the GameBean and TasksManager key is a string, e.g. 123 becomes "123".
 * The setters below repeat this mapping for other list models and differ only in the source type,
 * so a mapping change must be made in each.
 */
public  void setNewGameBean(HomeNewGameListBean.DataBean.NewGameBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(gameNewBean.getGameid(),this);
    }
    public  void setRmdGameBean(HomeRmdListBean.DataBean.RmdBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }
    public  void setHomeClassifyGameBean(HomeClassifyListBean.DataBean.RmdBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }

    public  void setTodayGameBean(HomeNewGameListBean.DataBean.TodayBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }

    public  void setMoreGameBean(MoreHotListBean.DataBean.ListBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }

    public  void setOderListBeanGameBean(NewGameOrderListBean.DataBean.OderListBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }

    public  void setGameBeanDetail(MygameBeanList.DataBean.GameBeanDetail gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }
    public  void setSearchGameBean(SearchResultListBean.DataBean.GameBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }


    public  void setDateNewGameBean(HomeNewGameListBean.DataBean.DateNewGameBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }


    public  void setNewGameOrderBean(HomeNewGameListBean.DataBean.NewGameOrderBean gameNewBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + gameNewBean.getGameid());
        gameBean.setIcon(gameNewBean.getIcon());
        gameBean.setGamename(gameNewBean.getGamename());
        gameBean.setSize(gameNewBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+gameNewBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+gameNewBean.getGameid(),this);
    }
    public  void setStartServerGameBean(StartServerGameBean startServerGameBean){
        GameBean gameBean=new GameBean();
        gameBean.setGameid("" + startServerGameBean.getGameid());
        gameBean.setIcon(startServerGameBean.getIcon());
        gameBean.setGamename(startServerGameBean.getGamename());
        gameBean.setSize(startServerGameBean.getSize());
        this.gameBean=gameBean;
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(""+startServerGameBean.getGameid()));
        pbDown.setProgress(100);
        TasksManager.getInstance().addListener(""+startServerGameBean.getGameid(),this);
    }
    /**
     * Recolours only the status text; the two setters below recolour the container background and
     * the bar's own background.
     */
    public void setBtnDownloadTextColor(int color){
        tvDownStatus.setTextColor(color);
    }

 public void setBtnDownloadBgColor(int color){
     ll_bg_item_download.setBackgroundColor(color);
    }
    public void setBtnDownloadBgColor_pb(int color){
     pbDown.setBackgroundColor(color);
    }


    /**
     * Registers again for the current game because onDetachedFromWindow removed the listener; it
     * is skipped while no game has been set.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(this.gameBean!=null) {
            TasksManager.getInstance().addListener(this.gameBean.getGameid(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops TasksManager from holding and repainting a view that is
        // off screen.
        super.onDetachedFromWindow();
        if(this.gameBean!=null) {
            TasksManager.getInstance().removeListener(this.gameBean.getGameid(), this);
        }
    }

    /**
     * The percentage comes from TasksManager by task id, not from soFarBytes/totalBytes. If
     * getProgress returns 42, the label reads "42%" and the bar fills 42 of 100.
     */
    @Override
    public void onDownloading(TasksManagerModel model, int soFarBytes, int totalBytes) {
        tvDownStatus.setText(TasksManager.getInstance().getProgress(model.getId()) + "%");
        pbDown.setProgress(TasksManager.getInstance().getProgress(model.getId()));
    }

    @Override
    public void onProgressUpdate(TasksManagerModel model, int soFarBytes, int totalBytes) {
        pbDown.setProgress(TasksManager.getInstance().getProgress(model.getId()));
        tvDownStatus.setText(TasksManager.getInstance().getProgress(model.getId())+"%");
    }

    /**
     * gameBean is non-null in these callbacks because the view registers only after a game is set.
     * Completion shows a full bar and leaves the wording to TasksManager's status text.
     */
    @Override
    public void onDownloadComplete(TasksManagerModel model) {
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    /**
     * Paused and error keep the partial fill, so the bar shows where the download stopped while
     * the text shows the status.
     */
    @Override
    public void onDownloadPaused(TasksManagerModel model, int soFarBytes, int totalBytes) {
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getInstance().getProgress(model.getId()));
    }

    @Override
    public void onDownloadError(TasksManagerModel model, Throwable throwable) {
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(TasksManager.getInstance().getProgress(model.getId()));
    }

    /**
     * A null model means no task exists yet: one is built from gameBean and its address is fetched
     * through startDownload. An existing model already carries its URL and is restarted directly.
     * The status is 0 for a re-download and 1 otherwise.
     */
    @Override
    public void onDownloadRequest(TasksManagerModel model, boolean isReDown) {
        if(null==model){
            model=new TasksManagerModel();
            model.setGameId(gameBean.getGameid());
            model.setIcon(gameBean.getIcon());
            model.setGameName(gameBean.getGamename());
            model.setStatus(isReDown?0:1);
            model.setSize(gameBean.getSize());
            startDownload(model);

        } else {
            DownloadHelper.start(model);
        }
    }
/**
 * Sends the game id as JSON; the callback gets its auth key from the same HttpParamsBuild that
 * produced the request params.
 */
private void startDownload(final TasksManagerModel model){
    GameDownRequestBean gameDownRequestBean = new GameDownRequestBean();
    gameDownRequestBean.setGameid(model.getGameId());
    HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(gameDownRequestBean));
    HttpCallbackDecode<GameDownResult> httpCallback = new HttpCallbackDecode<GameDownResult>(getContext(),
            httpParamsBuild.getAuthkey()) {
        @Override
        public void onDataSuccess(GameDownResult gameDownResult) {
            handleDownResult(gameDownResult);
        }

        public void handleDownResult(final GameDownResult result) {
            // A null result or an empty address list shows a toast and starts nothing.
            if (result == null || result.getList() == null || result.getList().size() == 0) {
                T.show(GameItemDownView.this.getContext(),"暂无下载地址");
                return;
            }
            // With exactly one address, type "1" with a non-empty URL starts an in-app download.
            // Any other type opens the URL in WebViewActivity instead.
            if(result.getList().size()==1){
                GameDownResult.GameDown downBean = result.getList().get(0);
                if("1".equals(downBean.getType())) {
                    if(!TextUtils.isEmpty(downBean.getUrl())) {
                        model.setUrl(downBean.getUrl());
                        // The download count is stored as a string, and the size is taken again
                        // from gameBean.
                        model.setDowncnt(""+result.getDowncnt());
                        model.setSize(gameBean.getSize());
                        DownloadHelper.start(model);
                    } else{
                        T.show(GameItemDownView.this.getContext(),"暂无下载地址");
                    }
                } else{
                    WebViewActivity.start(GameItemDownView.this.getContext(),"游戏下载",downBean.getUrl());
                }
            } else {
                // With two or more addresses, the user picks one in a dialog. The chosen URL then
                // gets the same model setup and start as a single type "1" address.
                DownAddressSelectDialogUtil.showDialog(GameItemDownView.this.getContext(), result.getList(), new DownAddressSelectDialogUtil.SelectAddressListener() {
                    @Override
                    public void onSelect(String url) {
                        model.setUrl(url);
                        model.setDowncnt(""+result.getDowncnt());
                        model.setSize(gameBean.getSize());
                        DownloadHelper.start(model);
                    }
                });
            }
        }

    };
    // A loading indicator the user cannot cancel stays up while the address request runs.
    httpCallback.setShowTs(true);
    httpCallback.setLoadingCancel(false);
    httpCallback.setShowLoading(true);

    RxVolley.post(AppApi.getUrl("game/down"), httpParamsBuild.getHttpParams(), httpCallback);
}
    @Override
    public void onDownloadFinished() {
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    @Override
    public void onDownloadWaiting() {
        tvDownStatus.setText(TasksManager.getInstance().getStatusText(gameBean.getGameid()));
        pbDown.setProgress(100);
    }

    /**
     * 消费所有触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true stops touches that land on this view, outside its clickable children,
        // from reaching the parent's onTouchEvent.
        return true;
    }

    @OnClick({R.id.tv_share,R.id.pb_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pb_down:
                // Taps before any game is set are ignored. DownloadHelper.handleClick receives the
                // game id and this view as its listener.
                if (gameBean != null){
                    DownloadHelper.handleClick(gameBean.getGameid(),this);
                }
                break;
            case R.id.tv_share:
                // The fetch is asynchronous, so the first tap without data starts it and shows the
                // failure toast at once. A later tap, after the fetch succeeds, shares.
                if(shareDateBean==null){
                    getShareData();
                    T.show(getContext(),"分享失败，请稍后再试");
                } else{
                    shareGame();
                }
                break;

        }
    }
    /**
     * 通知服务器分享成功
     */
    private void notifyShareSuccess(String shareId){
        // Posted quietly: no toast and no loading indicator, and the success handler does nothing
        // with the result.
        NotifyShareOkRequestBean requestBean = new NotifyShareOkRequestBean();
        requestBean.setShareid(shareId);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ShareResultBean> httpCallback = new HttpCallbackDecode<ShareResultBean>(getContext(),
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShareResultBean result) {
                handleShareResult(result);
            }

            public void handleShareResult(ShareResultBean result) {
            }
        };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("share/notify"), httpParamsBuild.getHttpParams(), httpCallback);
    }
    private void getShareData(){
        final HttpParams httpParams = AppApi.getHttpParams("share/detail");
        // The game id sent is the SdkConstant.HS_APPID constant rather than gameBean's id, so the
        // request does not depend on the row's game.
        httpParams.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this)
                .setParams(httpParams)
                .send(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean shareUrlResult) {
                        // Only a result with data replaces shareDateBean; otherwise it stays null
                        // and the next tap fetches again.
                        if(shareUrlResult!=null&&shareUrlResult.getData()!=null) {
                            shareDateBean = shareUrlResult.getData();
                        }
                    }
                });
    }

    private static final String logTag = GameItemDownView.class.getSimpleName();
    /**
     * Called only once shareDateBean is set. The share URL is used as both link and site URL, and
     * the launcher icon is the image. The static title is set before the ShareUtil instance is
     * created.
     */
    private void shareGame(){
        ShareDataEvent event = new ShareDataEvent();
        event.shareText = shareDateBean.getSharetext();
        event.title = shareDateBean.getTitle();
        event.url = shareDateBean.getUrl();
        event.siteUrl = shareDateBean.getUrl();
        event.imageResId = R.mipmap.ic_launcher;
        ShareUtil.setShareTitle("邀请好友");
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.share(getContext().getApplicationContext(), event, new PlatformActionListener() {
            // Only completion reports the share id to the server; error and cancel just log.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.d(logTag,"分享成功！："+hashMap);
                // 通知服务器分享成功
                notifyShareSuccess(shareDateBean.getShareid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.d(logTag,"失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.d(logTag,"取消！");
            }
        });
    }
}
