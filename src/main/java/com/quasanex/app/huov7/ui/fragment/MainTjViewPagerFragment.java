/*
 * Shows a game list handed in from outside in a vertical RecyclerView with no item animations. The
 * view and adapter are built lazily in onCreateLazy, but setGameList can be called at any time. It
 * rewrites the shared items list, which the adapter wraps once it is created, and only asks for a
 * redraw when both the adapter and the view exist.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainTjViewPagerFragment extends AutoLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter created in setupRecyclerView, so games set before the view exists
     * still appear once it is built.
     */
    private Items items = new Items();
    public static MainTjViewPagerFragment newInstance() {
        return new MainTjViewPagerFragment();
    }

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj_game_list);
        setupRecyclerView();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 200 scrolled-off rows cached so they can come back without being rebound.
        recyclerView.setItemViewCacheSize(200);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        adapter.register(SplitLine.class,new SplitLineViewProvider());
        adapter.register(GameBean.class,new GameItemViewProvider(false));
        recyclerView.setAdapter(adapter);
    }
    /**
     * A null list leaves the current items in place but still triggers a redraw. A non-null list,
     * even an empty one, replaces all of them.
     */
    public void  setGameList(List<GameBean> list){
        if(list!=null){
            items.clear();
            items.addAll(list);
        }
        if(adapter!=null&&recyclerView!=null){
            adapter.notifyDataSetChanged();
        }
    }

}
