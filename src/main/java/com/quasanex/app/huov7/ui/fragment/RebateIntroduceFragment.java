/*
 * Extends the liked-games tab with the game's rebate and VIP texts. setGame keeps the game and
 * fills both texts once the views exist. onInit looks the views up, sets up the liked games, and
 * then replays the stored game.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;

/**
 * 返利 tab of the game detail: the game's rebate and VIP texts (from setGame) and the liked games
 * (from setLikeGames). What arrives before the tab is first shown is kept and shown then.
 */
public class RebateIntroduceFragment extends LikeGamesFragment {
    private TextView tvRebate;
    private TextView tvVip;
    /**
     * The latest non-null game passed to setGame, kept for the replay in onInit.
     */
    private GameBean game;

    /** The tab shows nothing of the game's own beyond what the detail screen hands it. */
    public static RebateIntroduceFragment newInstance(String gameId) {
        return new RebateIntroduceFragment();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_rebate_introduce);
        View view = getView();
        tvRebate = (TextView) view.findViewById(R.id.tv_rebate_introduce);
        tvVip = (TextView) view.findViewById(R.id.tv_vip_introduce);
        initLikeGames((RecyclerView) view.findViewById(R.id.recycler_like));
        // This must follow the view lookups above. If no game has been set yet, the call returns
        // at once.
        setGame(game);
    }

    public void setGame(GameBean game) {
        // A null game is ignored, so the texts already shown stay in place.
        if (game == null) {
            return;
        }
        this.game = game;
        // tvRebate stays null until onInit runs. tvVip is assigned in the same step, so this one
        // check covers both views.
        if (tvRebate == null) {
            return;
        }
        tvRebate.setText(game.getRebate_description());
        tvVip.setText(game.getVip_description());
    }
}
