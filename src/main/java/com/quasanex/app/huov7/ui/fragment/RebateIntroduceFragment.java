package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 返利 tab of the game detail: the game's rebate and VIP texts (from setGame) and the liked games
 * (from setLikeGames). What arrives before the tab is first shown is kept and shown then.
 */
public class RebateIntroduceFragment extends AutoLazyFragment {
    private TextView tvRebate;
    private TextView tvVip;
    private RecyclerView recyclerLike;
    private Items likeItems = new Items();
    private GameBean game;
    private GameBeanList likeGames;

    public static RebateIntroduceFragment newInstance(String gameId) {
        RebateIntroduceFragment fragment = new RebateIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_rebate_introduce);
        View view = getView();
        tvRebate = (TextView) view.findViewById(R.id.tv_rebate_introduce);
        tvVip = (TextView) view.findViewById(R.id.tv_vip_introduce);
        recyclerLike = (RecyclerView) view.findViewById(R.id.recycler_like);
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(getContext(), CustomLinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(likeItems);
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
        setGame(game);
        setLikeGames(likeGames);
    }

    public void setGame(GameBean game) {
        if (game == null) {
            return;
        }
        this.game = game;
        if (tvRebate == null) {
            return;
        }
        tvRebate.setText(game.getRebate_description());
        tvVip.setText(game.getVip_description());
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
