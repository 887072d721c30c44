/*
 * Shows a list of collapsible sections, one per entry of kfuBean's text list, each with a title, a
 * type icon and its own nested vertical list. onBindViewHolder fills a section's title and child
 * adapter, applies its expanded or collapsed state from collapsed, and wires the title bar to
 * toggle that state. ViewHolder sets up the nested list's layout manager once, and setupChildList
 * gives it a fresh child adapter on every bind. Sections start expanded because a key missing from
 * collapsed reads as false.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.KfuBean;

public class KfuListAdapter extends RecyclerView.Adapter {
    KfuBean kfuBean;
    // The positions of the collapsed sections: a tap on a title toggles only its own section
    private final SparseBooleanArray collapsed = new SparseBooleanArray();


    public KfuListAdapter(KfuBean kfuBean) {
        this.kfuBean = kfuBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kefu_list_title, parent, false));
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // If any level of the bean is null, or the entry at this position is null, the title and
        // child list keep what the recycled holder last showed. A null title shows as empty text.
        if (kfuBean != null && kfuBean.getData() != null && kfuBean.getData().getText() != null && kfuBean.getData().getText().get(position) != null) {
            ((ViewHolder) holder).setupChildList(kfuBean.getData().getText().get(position));
            ((ViewHolder) holder).tv_date_title_new_game.setText(kfuBean.getData().getText().get(position).getTitle() != null ? kfuBean.getData().getText().get(position).getTitle() : "");
        }
        // The section's own state is reapplied on every bind because a recycled holder keeps
        // whatever visibility it last had.
        if (!collapsed.get(position)) {
            ((ViewHolder) holder).recyclerView.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).iv_title_isOpen.setImageResource(R.mipmap.ic_title_up_arrow);
        } else {
            ((ViewHolder) holder).recyclerView.setVisibility(View.GONE);
            ((ViewHolder) holder).iv_title_isOpen.setImageResource(R.mipmap.ic_title_down_arrow);
        }

        ((ViewHolder) holder).rl_title.setOnClickListener(new View.OnClickListener() {
            // position is the value captured at bind time, so the toggle uses the key that section
            // was bound with. For example, tapping an expanded section 1 stores true at key 1 and
            // hides its nested list.
            @Override public void onClick(View v) {
                // This flips the state of this section only and updates this holder's views.
                collapsed.put(position, !collapsed.get(position));
                if (!collapsed.get(position)) {
                    ((ViewHolder) holder).recyclerView.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).iv_title_isOpen.setImageResource(R.mipmap.ic_title_up_arrow);
                } else {
                    ((ViewHolder) holder).recyclerView.setVisibility(View.GONE);
                    ((ViewHolder) holder).iv_title_isOpen.setImageResource(R.mipmap.ic_title_down_arrow);
                }
            }
        });

        // Only positions 0, 1 and 2 set a type icon, each with its own mipmap.
        if (position == 0) {
            ((ViewHolder) holder).iv_title_type.setImageResource(R.mipmap.kefu_icon_fanli);
        }
        if (position == 1) {
            ((ViewHolder) holder).iv_title_type.setImageResource(R.mipmap.kefu_icon_safe);
        }
        if (position == 2) {
            ((ViewHolder) holder).iv_title_type.setImageResource(R.mipmap.kefu_icon_transaction);
        }
    }

    @Override
    public int getItemCount() {
        // This is zero when the bean, its data or its text list is null, so onBindViewHolder only
        // gets indexes inside the list.
        return kfuBean != null && kfuBean.getData() != null && kfuBean.getData().getText() != null ? kfuBean.getData().getText().size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_date_title_new_game)
        TextView tv_date_title_new_game;
        @BindView(R.id.iv_title_isOpen)
        ImageView iv_title_isOpen;
        @BindView(R.id.iv_title_type)
        ImageView iv_title_type;

        @BindView(R.id.rl_title)
        RelativeLayout rl_title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            LinearLayoutManager llm = new LinearLayoutManager(view.getContext());
            // Lets the inner list's children go back to the recycled pool when the inner
            // RecyclerView is detached from the window.
            llm.setRecycleChildrenOnDetach(true);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(llm);
        }

        void setupChildList(KfuBean.DataBean.QuestionBean contents) {

            // Each call replaces both the child adapter and the view pool. With nested scrolling
            // off, the outer list does the scrolling. The cache of 200 keeps up to that many
            // off-screen child views without rebinding them.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemViewCacheSize(200);
            RecyclerView.RecycledViewPool rvp = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(rvp);
            recyclerView.setAdapter(new KefuListItemAdapter(contents));

        }
    }
}
