/*
 * Shows a `HomeRmdListBean` as one row in a multi-type list. Each row holds its own vertical
 * `RecyclerView`. `onCreateViewHolder` inflates `item_game_classify_list`, and the `ViewHolder`
 * constructor binds the inner list and gives it a layout manager. `onBindViewHolder` then hands
 * the bean to `ViewHolder.bind`, which sets up the inner list and gives it a fresh
 * `RmdGameItemAdapter` each time a row is bound.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RmdGameItemAdapter;
import com.quasanex.app.huov7.model.HomeRmdListBean;

import me.drakeet.multitype.ItemViewBinder;

public class GameClassifyListProvider extends ItemViewBinder<HomeRmdListBean, GameClassifyListProvider.ViewHolder> {

    @NonNull
    @Override
    protected GameClassifyListProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing `parent` with `false` lets the layout use the parent's layout params without
        // adding the view to it; the outer `RecyclerView` adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_game_classify_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull GameClassifyListProvider.ViewHolder holder, @NonNull HomeRmdListBean item) {
        holder.bind(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the layout-manager lines, since it is what fills `recyclerView`.
            ButterKnife.bind(this, itemView);

            LinearLayoutManager manager=new LinearLayoutManager(itemView.getContext());
            // When the inner list is detached along with its row, its children go back to the pool
            // instead of staying attached.
            manager.setRecycleChildrenOnDetach(true);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
        }

        void bind(HomeRmdListBean bean) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Up to 200 off-screen inner items are kept cached, not recycled. With nested
            // scrolling off, the inner list scrolls with the outer one rather than on its own.
            recyclerView.setItemViewCacheSize(200);

            // Every bind gets a new, unshared pool, so inner views are never reused across rows.
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(recycledViewPool);

            // A new adapter per bind swaps in the bean's data and drops any view state left from
            // the row this holder showed before.
            recyclerView.setAdapter(new RmdGameItemAdapter(bean));
        }
    }
}
