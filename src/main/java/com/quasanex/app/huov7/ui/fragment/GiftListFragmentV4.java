package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包 tab of the game detail. The app has no gift source for a game, so the tab says so and shows
 * the liked games handed to it (setLikeGames), kept until the tab is first shown.
 */
public class GiftListFragmentV4 extends AutoLazyFragment {
    private RecyclerView recyclerLike;
    private Items likeItems = new Items();
    private GameBeanList likeGames;

    public static GiftListFragmentV4 newInstance(String gameId) {
        GiftListFragmentV4 fragment = new GiftListFragmentV4();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_gift_list_v4);
        recyclerLike = (RecyclerView) getView().findViewById(R.id.recycler_like);
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(getContext(), CustomLinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(likeItems);
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
        setLikeGames(likeGames);
    }

    public void setLikeGames(GameBeanList gameBeanList) {
        if (gameBeanList == null || gameBeanList.getData() == null || gameBeanList.getData().getList() == null) {
            return;
        }
        likeGames = gameBeanList;
        if (recyclerLike == null) {
            return;
        }
        likeItems.clear();
        GameRecBean gameRecBean = new GameRecBean();
        gameRecBean.setGameBeanList(gameBeanList.getData().getList());
        likeItems.add(gameRecBean);
        recyclerLike.getAdapter().notifyDataSetChanged();
    }
}
