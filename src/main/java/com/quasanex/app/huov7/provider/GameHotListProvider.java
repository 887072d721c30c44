/*
 * Shows a `MoreHotListBean` as one list row: a horizontal strip of hot games plus a "more" text
 * link. `onCreateViewHolder` inflates `item_game_hot_list`, and the `ViewHolder` constructor binds
 * both views and sets up the horizontal layout manager. `onBindViewHolder` forwards to `bind`,
 * which sets up the strip, puts in a new `HotGameItemAdapter` for the bean and wires the link to
 * `HomeMoreGameActivity`.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.HotGameItemAdapter;
import com.quasanex.app.huov7.model.MoreHotListBean;
import com.quasanex.app.huov7.ui.HomeMoreGameActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 游戏列表hot
 */

public class GameHotListProvider extends ItemViewBinder<MoreHotListBean, GameHotListProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameHotListProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with `attachToRoot` false leaves attaching the row to the outer
        // `RecyclerView`.
        return new ViewHolder(inflater.inflate(R.layout.item_game_hot_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameHotListProvider.ViewHolder holder, @NonNull MoreHotListBean item) {
        holder.bind(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more_hot)
        TextView tv_more_hot;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills `tv_more_hot` and `recyclerView`; both are used just below and in `bind`, so
            // this has to come first.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager manager=new LinearLayoutManager(itemView.getContext());
            manager.setRecycleChildrenOnDetach(true);
            // Horizontal orientation makes the inner list scroll sideways, while the outer list
            // scrolls vertically.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
        }

        void bind(MoreHotListBean bean) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Turning off nested scrolling and caching up to 200 off-screen items keep the strip
            // from recycling its views.
            recyclerView.setItemViewCacheSize(200);

            // A fresh pool per bind means no view sharing between this strip and any other inner
            // list.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);

            recyclerView.setAdapter(new HotGameItemAdapter(bean));
            // The listener captures nothing from the bean, so it behaves the same on every row;
            // rebinding just replaces it.
            tv_more_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fixed argument 1 selects the mode of `HomeMoreGameActivity` that this
                    // link opens.
                    HomeMoreGameActivity.start(view.getContext(), 1);
                }
            });
        }
    }
}
