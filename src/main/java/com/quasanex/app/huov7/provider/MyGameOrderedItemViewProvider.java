/*
 * Shows one game from the user's reserved list as a MyGameOrderedListGameItem row in a MultiType
 * list. Creation builds the row in code with the parent's context, and binding hands the bean to
 * the row and sets its click handler. Both framework callbacks forward to the protected
 * createViewHolder and bindGame, which a subclass can override separately.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.rebate.view.MyGameOrderedListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewBinder;

public class MyGameOrderedItemViewProvider extends ItemViewBinder<MygameBeanList.DataBean.GameBeanDetail, MyGameOrderedItemViewProvider.ViewHolder> {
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
        return new ViewHolder(new MyGameOrderedListGameItem(parent.getContext()));
    }

    protected void bindGame(@NonNull ViewHolder holder, @NonNull final MygameBeanList.DataBean.GameBeanDetail gameDetail){
        holder.gameItem.setGameBean(gameDetail);
        // The listener is replaced on each bind, so a recycled holder acts on the bean it is bound
        // to now.
        holder.gameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three-argument start call needs both the game id and the ordered value. If
                // either is null the click does nothing, whereas the plain game list falls back to
                // an empty id.
                if (gameDetail.getGameid() != null && gameDetail.getOrdered() != null){
                    GameDetailV5Activity.start(view.getContext(), gameDetail.getGameid(), gameDetail.getOrdered());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MyGameOrderedListGameItem gameItem;
        ViewHolder(MyGameOrderedListGameItem gameItem){
            super(gameItem);
            this.gameItem = gameItem;
        }
    }
}
