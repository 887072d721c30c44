/*
 * The gift tab only lays out its page and hands its liked-games list view to LikeGamesFragment,
 * which does the rest.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;

/**
 * 礼包 tab of the game detail. The app has no gift source for a game, so the tab says so and shows
 * the liked games handed to it (setLikeGames), kept until the tab is first shown.
 */
public class GiftListFragmentV4 extends LikeGamesFragment {

    /** The tab shows nothing of the game's own beyond what the detail screen hands it. */
    public static GiftListFragmentV4 newInstance(String gameId) {
        return new GiftListFragmentV4();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragment_gift_list_v4);
        // This must come after setContentView, since the RecyclerView is looked up in the new
        // layout; it also shows any liked games set before this point.
        initLikeGames((RecyclerView) getView().findViewById(R.id.recycler_like));
    }
}
