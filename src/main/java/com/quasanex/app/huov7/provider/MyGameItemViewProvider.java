/*
 * Shows one game from the user's game list as a MyGameListGameItem row in a MultiType list. The
 * row view is built in code with the parent's context rather than inflated. Binding hands the bean
 * to that view and sets a click that opens GameDetailV5Activity for the game. Both framework
 * callbacks only forward to the protected createViewHolder and bindGame, so a subclass can replace
 * either step without touching the other.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.rebate.view.MyGameListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 我的游戏- 游戏列表项
 */

public class MyGameItemViewProvider extends ItemViewBinder<MygameBeanList.DataBean.GameBeanDetail, MyGameItemViewProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MygameBeanList.DataBean.GameBeanDetail gameBeanDetail) {
        bindGame(holder,gameBeanDetail);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        return new ViewHolder(new MyGameListGameItem(parent.getContext()));
    }

    protected void bindGame(@NonNull ViewHolder holder, @NonNull final MygameBeanList.DataBean.GameBeanDetail gameDetail){
        holder.gameItem.setGameBean(gameDetail);
        // A new listener is set on every bind, so a recycled holder opens the game of the bean it
        // now shows and not an earlier one.
        holder.gameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null game id is passed as an empty string, so the click still starts the
                // detail screen.
                GameDetailV5Activity.start(view.getContext(), gameDetail.getGameid() == null ?
                        "" : gameDetail.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MyGameListGameItem gameItem;
        ViewHolder(MyGameListGameItem gameItem){
            super(gameItem);
            this.gameItem = gameItem;
        }
    }
}
