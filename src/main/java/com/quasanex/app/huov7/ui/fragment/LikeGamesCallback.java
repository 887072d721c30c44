/*
 * Handles a liked-games response by replacing the fragment's likeItems with one GameRecBean and
 * refreshing recyclerLike, or by hiding rlLikeGame when the response has no list and nothing is
 * shown yet. Unlike setLikeGames, it does not store the list, so setupViews cannot replay it
 * later.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.view.View;

import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.liang530.rxvolley.HttpJsonCallBackDialog;

class LikeGamesCallback extends HttpJsonCallBackDialog<GameBeanList> {
    /**
     * Must be assigned before a response arrives; nothing in this class sets it.
     */
    DetailDescFragmentV1 fragment;
    @Override
    public void onDataSuccess(GameBeanList gameBeanList) {
        if (gameBeanList != null && gameBeanList.getData() != null && gameBeanList.getData().getList() != null) {
            fragment.likeItems.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList( gameBeanList.getData().getList());
            fragment.likeItems.add(gameRecBean);
            fragment.recyclerLike.getAdapter().notifyDataSetChanged();
        } else {
            if(fragment.likeItems.size()==0)
                fragment.rlLikeGame.setVisibility(View.GONE);
        }
    }
}
