/*
 * Shows a game's detail page: a horizontal strip of screenshots, expandable description, rebate
 * and VIP texts, a "games you may like" list, and a news and activity section fetched from the
 * server. Callers may push data through setGame and setLikeGames before the layout exists; both
 * store the value in a field and return early, and setupViews replays those fields once onInit has
 * set the layout. The gameId read from the arguments that newInstance writes feeds the activity
 * provider, the news request and the click targets. loadNews fills both the single headline row
 * and the activity list from one response.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameImageAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.provider.GameActivityListProvider;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.ui.ActivityListActivity;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DetailDescFragmentV1 extends AutoLazyFragment {
    @BindView(R.id.rcy_game_imgs)
    RecyclerView rcyGameImgs;
    @BindView(R.id.expend_text)
    TextViewExpandableAnimation expandTextView;
    @BindView(R.id.rl_game_introduce)
    LinearLayout rlGameIntroduce;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    /**
     * Set to the first entry of the most recent non-empty news response; the list's other entries
     * reach the screen only through activityItems.
     */
    NewsListBean.DataBean.ListBean newsItem;
    @BindView(R.id.ll_server_total)
    LinearLayout ll_server_total;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.expend_rebate)
    TextViewExpandableAnimation expendRebate;
    @BindView(R.id.expend_vip)
    TextViewExpandableAnimation expendVip;
    @BindView(R.id.tv_rebate_apply)
    TextView tvRebateApply;
    @BindView(R.id.iv_rebate_apply)
    ImageView ivRebateApply;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_more_activity)
    TextView tv_more_activity;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.recyclerView_activity)
    RecyclerView recyclerView_activity;
    @BindView(R.id.ll_activity_title)
    LinearLayout ll_activity_title;
    @BindView(R.id.lv_activity)
    ListView lv_activity;
    private List<NewsListBean.DataBean.ListBean> unusedNewsItems = new ArrayList<>();
    /**
     * The same list instance is handed to GameImageAdapter in setupViews, so setGame edits it in
     * place rather than assigning a new list.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private GameBean game;
    private GameBeanList likeGames;
    /**
     * Package-private because LikeGamesCallback clears and refills it directly; it backs
     * recyclerLike's adapter and holds at most one GameRecBean wrapping the whole list.
     */
    Items likeItems = new Items();
    /**
     * Holds at most one NewsListBean.DataBean, the whole response page, which
     * GameActivityListProvider renders as a single item.
     */
    private Items activityItems = new Items();
    /**
     * Stays "0" when the fragment has no arguments; setupViews overwrites it from the "gameId"
     * argument.
     */
    private String gameId = "0";
    /**
     * gameName and condition are filled only by setGame and stay null until it gets a game with a
     * name; both go to ApplyRebateActivity.
     */
    private String gameName = null;
    private String condition = null;


    /**
     * The layout must be set before setupViews, which uses the bound view fields directly.
     */
    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_detail_desc_v1);
        setupViews();
    }

    /**
     * One handler for all five bound targets; the rebate text and its icon share one case, and the
     * news row does nothing here.
     */
    @OnClick({R.id.tv_more_activity, R.id.ll_server_total, R.id.tv_rebate_apply, R.id.iv_rebate_apply, R.id.ll_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_news:
                break;
            case R.id.tv_more_activity:
                if(gameId!=null)
                    ActivityListActivity.start(context,gameId);
                break;
            case R.id.ll_server_total:
                if (gameId != null)
                    CommentFragmentActivity.start(context, 1, gameId);
                break;
            case R.id.tv_rebate_apply:
            case R.id.iv_rebate_apply:
                // gameName and condition are still null if setGame has not yet received a named
                // game.
                ApplyRebateActivity.start(context, gameId, gameName, condition);
                break;
        }
    }

    /**
     * Reads gameId before building GameActivityListProvider and calling loadNews, since both use
     * it, then replays any game or liked-games list received before the views existed.
     */
    private void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null)
            gameId = bundle.getString("gameId", "0");
        rcyGameImgs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcyGameImgs.setAdapter(new GameImageAdapter(imageUrls));
        // Nested scrolling is turned off for the screenshot strip and, below, for the liked list.
        rcyGameImgs.setNestedScrollingEnabled(false);
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        // MultiTypeAdapter chooses a provider by item class, so likeItems must contain GameRecBean
        // objects for anything to render.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(likeItems);
        multiTypeAdapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(multiTypeAdapter);

        recyclerView_activity.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiTypeAdapter activityAdapter = new MultiTypeAdapter(activityItems);
        // The provider captures gameId once, here, so a later change to the field does not reach
        // it.
        activityAdapter.register(NewsListBean.DataBean.class, new GameActivityListProvider(gameId));
        recyclerView_activity.setAdapter(activityAdapter);
        setGame(game);
        // Guarded because setLikeGames(null) with no items yet would hide rlLikeGame before any
        // data had a chance to arrive.
        if (likeGames != null)
            setLikeGames(likeGames);
        loadNews();
    }


    /**
     * A null game is ignored and the previous one kept. The game is stored before the view check,
     * so a call made before setupViews is replayed there.
     */
    public void setGame(GameBean game) {
        if (game != null) {
            this.game = game;
            if (rcyGameImgs == null)
                return;
            // With no image list the strip is hidden and imageUrls keeps whatever it held before.
            if (game.getImage() == null) {
                rcyGameImgs.setVisibility(View.GONE);
            } else {
                // Replaces the contents of the list the image adapter holds, so URLs from an
                // earlier call are not shown twice.
                this.imageUrls.clear();
                this.imageUrls.addAll(game.getImage());
                rcyGameImgs.getAdapter().notifyDataSetChanged();
            }
            //简介内容
            expandTextView.setText(game.getDesc());
            // This return also skips the gameName and condition updates below, leaving them
            // unchanged.
            if (expendRebate == null || expendVip == null) return;
            expendVip.setText(game.getVip_description());
            expendRebate.setText(game.getRebate_description());
            if (game.getGamename() != null) {
                gameName = game.getGamename();
                // The condition is turned into text by string concatenation, e.g. a numeric 5
                // becomes "5".
                condition = game.getCondition() + "";
            }


        }
    }

    /**
     * Writes gameId under "gameId", the key setupViews reads back.
     */
    public static DetailDescFragmentV1 newInstance(String gameId) {
        DetailDescFragmentV1 detailDescFragment = new DetailDescFragmentV1();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        detailDescFragment.setArguments(bundle);
        return detailDescFragment;
    }


    /**
     * Asks for page 1 with 20 entries of catalog 2 for this game; error toasts are suppressed, and
     * the callbacks only toggle llNews.
     */
    private void loadNews() {
        HttpParams httpParams = AppApi.getHttpParams("news/list");

        httpParams.put("page", 1);
        httpParams.put("offset", 20);
        httpParams.put("catalog", 2);
        if (gameId != null)
            httpParams.put("gameid", gameId);

        NetRequest.request(this)
                .setParams(httpParams)
                .setShowErrorToast(false)
                .send(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean result) {
                        // Any non-empty list shows the section: the first entry supplies the
                        // headline, and the whole DataBean becomes the one item in the activity
                        // list.
                        if (result != null && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {
                            llNews.setVisibility(View.VISIBLE);
                            if (result.getData().getList().get(0) != null) {
                                newsItem = result.getData().getList().get(0);
                                if (result.getData().getList().get(0).getTitle() != null)
                                    tvNewsTitle.setText(result.getData().getList().get(0).getTitle());
                            }
                            List<NewsListBean.DataBean.ListBean>  list= result.getData().getList();
                            // Cleared first so a repeated load replaces the page instead of adding
                            // a second copy.
                            activityItems.clear();
                            NewsListBean.DataBean dataBean = result.getData();
                            activityItems.add(dataBean);
                            recyclerView_activity.getAdapter().notifyDataSetChanged();
                        } else {
                            llNews.setVisibility(View.GONE);
                        }
                    }
                    // Only code 400 hides the section; any other error code leaves its visibility
                    // as it was.
                    @Override
                    public void onError(int code, String strMsg, String rspDesc) {
                        if (code == 400)
                            llNews.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(int errorNo, String strMsg,String rspDesc) {
                        llNews.setVisibility(View.GONE);
                    }
                });
    }

    public void setLikeGames(GameBeanList gameBeanList) {
        // Like setGame: a list handed over before the views exist is kept and replayed by
        // setupViews.
        likeGames = gameBeanList;
        if (recyclerLike == null)
            return;
        // A valid list replaces the current item. A null list keeps any list already shown;
        // rlLikeGame is hidden only when nothing has been shown yet.
        if (gameBeanList != null && gameBeanList.getData() != null && gameBeanList.getData().getList() != null) {
            likeItems.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameBeanList.getData().getList());
            likeItems.add(gameRecBean);
            recyclerLike.getAdapter().notifyDataSetChanged();
        } else {
            if (likeItems.size() == 0)
                rlLikeGame.setVisibility(View.GONE);
        }
    }

}
