/*
 * Shows a fixed list of blank GameBean rows drawn by GameItemViewProvider, with no network
 * loading. setupList fills the items list once from the showRank argument and attaches the adapter
 * directly to the RecyclerView. No refresh helper is attached, and the page callback does nothing.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.liang530.views.refresh.mvc.AdvRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TestGameListFragment extends AutoLazyFragment implements
        AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean requestTopSplit = false;
    private boolean showRank = false;
    private Items items = new Items();

    /**
     * Both flags go into the arguments; setupList reads back only showRank, which picks the row
     * count.
     */
    public static TestGameListFragment newInstance(boolean requestTopSplit, boolean showRank) {
        TestGameListFragment gameListFragment = new TestGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestTopSplit", requestTopSplit);
        bundle.putBoolean("showRank", showRank);
        gameListFragment.setArguments(bundle);
        return gameListFragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.test_fragment_game_list);
        setupList();
    }

    private void setupList() {
        // getArguments is dereferenced without a null check, so the fragment must be created
        // through newInstance.
        Bundle bundle = getArguments();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(GameBean.class, new GameItemViewProvider());
        // Fill with placeholder items: 20 for the ranking view, 3 otherwise
        if (bundle.getBoolean("showRank")) {
            for (int i = 0; i < 20; i++) {
                items.add(new GameBean());
            }
        } else {
            for (int i = 0; i < 3; i++) {
                items.add(new GameBean());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // The rows are added before setAdapter, so the first layout already shows all of them and
        // no change notification is needed.
        recyclerView.setAdapter(multiTypeAdapter);
    }


    /**
     * Empty because nothing in this fragment loads pages.
     */
    @Override
    public void getPageData(final int page) {
    }


    @OnClick({})
    public void onClick(View v) {
        // Switches on the clicked view's id; the only listed case does nothing.
        switch (v.getId()) {
            case R.id.huo_sdk_ll_fuli:
                break;
        }
    }

}
