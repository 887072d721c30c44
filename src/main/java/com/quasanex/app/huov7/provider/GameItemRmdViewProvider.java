/*
 * Shows a `GameBean` as a `RebateListGameItem` row in one of two modes chosen by `rebateMode`. In
 * normal mode the tag view and the action are shown, and a tap opens the game detail screen. In
 * rebate mode the rebate-money block is shown instead of the tag and action, and a tap opens the
 * rebate application screen with the game's id, name and condition. The bind step sets every
 * mode-dependent visibility on each call, so reused rows never keep the other mode's state.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 游戏推荐
 */

public class GameItemRmdViewProvider extends ItemViewBinder<GameBean, GameItemRmdViewProvider.ViewHolder> {
    /**
     * Package-private and false by default; the bind step reads it for visibility, and the click
     * listener reads it again when tapped.
     */
    boolean rebateMode = false;

    @NonNull
    @Override
    protected GameItemRmdViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new RebateListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameItemRmdViewProvider.ViewHolder holder, @NonNull final GameBean gameBean) {
        holder.gameItem.setGameBean(gameBean);
        // Both branches set both views, so a recycled row that was shown in the other mode is
        // fully reset.
        if (rebateMode) {
            holder.gameItem.getGameTagView().setVisibility(View.GONE);
            holder.gameItem.getLlRebateMoney().setVisibility(View.VISIBLE);
        } else{
            holder.gameItem.getGameTagView().setVisibility(View.VISIBLE);
            holder.gameItem.getLlRebateMoney().setVisibility(View.GONE);
        }
        // The listener reads `rebateMode` when it is clicked, not when it is bound, so a mode
        // change after binding decides where a tap on an already shown row goes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rebateMode){
                    // `getCondition() + ""` turns the condition into its string form for the third
                    // argument.
                    ApplyRebateActivity.start(v.getContext(), gameBean.getGameid(), gameBean.getGamename(), gameBean.getCondition() + "");
                } else{
                    GameDetailV5Activity.start(v.getContext(), gameBean.getGameid());
                }
            }
        });

        // Action visibility is the inverse of the mode: shown in normal mode, hidden in rebate
        // mode.
        holder.gameItem.setActionVisible(!rebateMode);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RebateListGameItem gameItem;

        ViewHolder(RebateListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
