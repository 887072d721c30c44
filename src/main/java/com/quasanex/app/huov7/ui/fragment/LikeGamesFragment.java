/*
 * Base for game-detail tabs that show liked games under their own content. likeGames keeps the
 * latest usable list, and recyclerLike is set once by initLikeGames. setLikeGames always stores
 * the list, but draws it only once the list view exists. initLikeGames sets up the list and then
 * replays the stored games, so a subclass must call it after its layout is in place.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A game-detail tab with the liked games below its own content. The games handed to setLikeGames
 * before the tab is first shown are kept and shown when initLikeGames gives the list view.
 */
public abstract class LikeGamesFragment extends AutoLazyFragment {
    private RecyclerView recyclerLike;
    /**
     * Backs the adapter. After setLikeGames it holds exactly one GameRecBean that carries the
     * whole list.
     */
    private Items likeItems = new Items();
    private GameBeanList likeGames;

    protected void initLikeGames(RecyclerView recyclerView) {
        recyclerLike = recyclerView;
        // The custom layout manager never scrolls, and nested scrolling is off, so the list moves
        // with the surrounding page and does not scroll on its own.
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(getContext(), CustomLinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(likeItems);
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
        // Replays games that arrived before the view existed. If none did, likeGames is null and
        // the guard in setLikeGames returns at once.
        setLikeGames(likeGames);
    }

    public void setLikeGames(GameBeanList gameBeanList) {
        // A null list, or one missing its data or list, is ignored, so the games shown before stay
        // in place and are not cleared.
        if (gameBeanList == null || gameBeanList.getData() == null || gameBeanList.getData().getList() == null) {
            return;
        }
        // The list is stored before the view check, so games set before the tab is first shown are
        // not lost.
        likeGames = gameBeanList;
        if (recyclerLike == null) {
            return;
        }
        // Clearing first keeps a single row, however often setLikeGames is called.
        likeItems.clear();
        GameRecBean gameRecBean = new GameRecBean();
        gameRecBean.setGameBeanList(gameBeanList.getData().getList());
        likeItems.add(gameRecBean);
        recyclerLike.getAdapter().notifyDataSetChanged();
    }
}
