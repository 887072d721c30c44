/*
 * Builds the top block of the new-games home screen. It is a row sized from the device width that
 * shows up to three games, each with an icon, a name, a download control and a click that opens
 * GameDetailV5Activity. createViewHolder inflates the layout and fixes its size, and bindItem
 * fills the slots from the bean's list. The framework callbacks forward to these protected
 * methods, so a subclass can change either step.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页- 新游顶部列表
 */
public class NewGameTopViewProvider extends ItemViewBinder<HomeNewGameListBean.DataBean.NewGaemTopListBean, NewGameTopViewProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.NewGaemTopListBean topListBean) {
        bindItem(holder,topListBean);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent){
        // Inflating with the parent but without attaching gives the view layout params generated
        // by that parent. The cast below relies on the parent being a RecyclerView.
        View view = inflater.inflate(R.layout.view_top_new_game,parent,false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Width is the full device width and height is 5/7 of it, multiplied before dividing with
        // integer math. A width of 1080 gives 1080 * 5 = 5400, then 5400 / 7 = 771 pixels.
        layoutParams.width = BaseAppUtil.getDeviceWidth(view.getContext());
        layoutParams.height = BaseAppUtil.getDeviceWidth(view.getContext()) * 5/7;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    /**
     * Fills at most three fixed slots from list indices 0 to 2, and later entries are ignored. The
     * slots start hidden and a filled slot is shown, so a null list or entry leaves its slot empty.
     */
    protected void bindItem(@NonNull ViewHolder holder, @NonNull HomeNewGameListBean.DataBean.NewGaemTopListBean topListBean){
        List<HomeNewGameListBean.DataBean.NewGameBean> list = topListBean.getList();
        // All slots are reset on every bind because holders are recycled, and without this a slot
        // filled for an earlier bean would keep showing. INVISIBLE keeps each slot's space in the
        // layout, unlike GONE.
        holder.rl_game_1.setVisibility(View.INVISIBLE);
        holder.rl_game_2.setVisibility(View.INVISIBLE);
        holder.rl_game_3.setVisibility(View.INVISIBLE);
        // A null list returns with all three slots hidden and their download controls left
        // untouched.
        if (list == null){
            return;
        }

        // The loop runs over the whole list, but only indices 0, 1 and 2 match a case. For a list
        // of five, indices 3 and 4 fall through the switch and do nothing.
        for (int i=0; i < list.size(); i++){
            switch (i){
                case 0:
                    final HomeNewGameListBean.DataBean.NewGameBean game1 = list.get(i);
                    // A null entry leaves the slot hidden and skips its name, icon, game bean and
                    // click listener. The button colour below is still set.
                    if (game1 != null){
                        holder.rl_game_1.setVisibility(View.VISIBLE);
                        holder.tvGame1.setText(game1.getGamename() == null ? "" : game1.getGamename());
                        GlideDisplay.display(holder.ivGame1, game1.getIcon() == null ? "" : game1.getIcon(),
                                R.mipmap.icon_load);
                        holder.gameDetailDownView1.setNewGameBean(game1);

                        // The listener captures game1, so each bind replaces the one set for the
                        // previous bean. The id is checked at click time, and a null id makes the
                        // click do nothing.
                        holder.rl_game_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (game1.getGameid() != null){
                                    // Concatenating with an empty string turns the id into the
                                    // String that the start method receives.
                                    GameDetailV5Activity.start(v.getContext(), game1.getGameid() + "");
                                }
                            }
                        });
                    }
                    // The colour resource is read through BaseApplication's instance rather than
                    // through the view's context. Slots 2 and 3 repeat the same steps.
                    holder.gameDetailDownView1.setBtnDownloadBgColor(
                            BaseApplication.getInstance().getResources().getColor(R.color.bg_new_game_top));

                    break;
                case 1:

                    // These are the same steps as slot 1, applied to the second list entry and the
                    // _2 views.
                    final HomeNewGameListBean.DataBean.NewGameBean game2 = list.get(i);
                    if (game2 != null){
                        holder.rl_game_2.setVisibility(View.VISIBLE);
                        holder.tvGame2.setText(game2.getGamename() == null ? "" : game2.getGamename());
                        GlideDisplay.display(holder.ivGame2, game2.getIcon() == null ? "" : game2.getIcon(),
                                R.mipmap.icon_load);
                        holder.gameDetailDownView2.setNewGameBean(game2);

                        holder.rl_game_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null id makes the click do nothing, as it does for slot 1.
                                if (game2.getGameid() != null){
                                    GameDetailV5Activity.start(v.getContext(), game2.getGameid() + "");
                                }
                            }
                        });
                    }

                    holder.gameDetailDownView2.setBtnDownloadBgColor(
                            BaseApplication.getInstance().getResources().getColor(R.color.bg_new_game_top));

                    break;
                case 2:
                    // Third and last slot, so list entries after this index are never shown.
                    final HomeNewGameListBean.DataBean.NewGameBean game3 = list.get(i);
                    if (game3 != null){
                        holder.rl_game_3.setVisibility(View.VISIBLE);
                        holder.tvGame3.setText(game3.getGamename() == null ? "" : game3.getGamename());
                        GlideDisplay.display(holder.ivGame3, game3.getIcon() == null ? "" : game3.getIcon(),
                                R.mipmap.icon_load);
                        holder.gameDetailDownView3.setNewGameBean(game3);

                        holder.rl_game_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (game3.getGameid() != null){
                                    GameDetailV5Activity.start(v.getContext(), game3.getGameid() + "");
                                }
                            }
                        });
                    }

                    holder.gameDetailDownView3.setBtnDownloadBgColor(
                            BaseApplication.getInstance().getResources().getColor(R.color.bg_new_game_top));
                    break;

            }

        }
    }

    /**
     * Holds the twelve views of the three slots. The field names must match the generated binding
     * class, which fills and clears them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_2)
        RoundedImageView ivGame2;
        @BindView(R.id.tv_game_2)
        TextView tvGame2;
        @BindView(R.id.gameDetailDownView2)
        GameItemDownView gameDetailDownView2;
        @BindView(R.id.rl_game_2)
        RelativeLayout rl_game_2;
        @BindView(R.id.iv_game_1)
        RoundedImageView ivGame1;
        @BindView(R.id.tv_game_1)
        TextView tvGame1;
        @BindView(R.id.gameDetailDownView1)
        GameItemDownView gameDetailDownView1;
        @BindView(R.id.rl_game_1)
        RelativeLayout rl_game_1;
        @BindView(R.id.iv_game_3)
        RoundedImageView ivGame3;
        @BindView(R.id.tv_game_3)
        TextView tvGame3;
        @BindView(R.id.gameDetailDownView3)
        GameItemDownView gameDetailDownView3;
        @BindView(R.id.rl_game_3)
        RelativeLayout rl_game_3;
        ViewHolder(View itemView) {
            super(itemView);
            // Looks up NewGameTopViewProvider$ViewHolder_ViewBinding by this class's name and lets
            // it fill all twelve fields. Every field is null before this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
