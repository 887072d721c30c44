/*
 * Shows one SpecialListBean.DataBean.ListBeanX as a row with a banner image, a title, a
 * description and a vertical inner list of games. The holder's constructor binds views, sizes the
 * banner from the screen width and sets the inner layout manager once. onBindViewHolder fills the
 * text and image, then calls bindGames, which rebuilds a MultiTypeAdapter over the bean's games
 * each time. A tap on the banner opens the game detail screen for the bean's icon app id.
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.ui.GameDetailV4Activity;
import com.quasanex.app.huov7.view.AdImageView;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SpecialListProvider extends ItemViewProvider<SpecialListBean.DataBean.ListBeanX, SpecialListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_special_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SpecialListBean.DataBean.ListBeanX bean) {
        // With a null bean nothing is set, so the row keeps whatever it showed from its last bind.
        if (bean != null) {
            holder.tvTitle.setText(bean.getTitle());
            holder.tvDesc.setText(bean.getDescription());
            // getGame_list() must not return null, or this line throws.
            holder.bindGames(bean.getGame_list().getList());
            GlideDisplay.display(holder.ivImg, bean.getImage());
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefixing "" turns the id into a String whatever its type. For example, 42
                    // becomes "42".
                    GameDetailV4Activity.start(v.getContext(), "" + bean.getIcon_app_id());
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        AdImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // setImageHeight reads ivImg, so this call must come after ButterKnife.bind.
            setImageHeight(ivImg);
            layoutManager.setRecycleChildrenOnDetach(true);
            recyclerview.setLayoutManager(layoutManager);

        }

        // Height follows the screen width at a 140:630 ratio
        private void setImageHeight(View ivImg) {

            // Example: a screen 1080 pixels wide gives 1080 * 140 / 630 = 240. The int cast drops
            // any fraction before the value is stored as a float.
            float width = (int) (BaseAppUtil.getDeviceWidth(ivImg.getContext()) * (140f / 630));
            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
            // A view with no layout params gets new ones that match the parent's width. Otherwise
            // only the height changes and the existing width stays.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) width);
            } else {
                layoutParams.height = (int) width;
            }
            ivImg.setLayoutParams(layoutParams);
        }

        void bindGames(List<GameBean> list) {
            recyclerview.setHasFixedSize(true);
            recyclerview.setNestedScrollingEnabled(false);
            // Up to 200 off-screen game views stay cached, and the new pool keeps this list's
            // recycled views apart from other rows.
            recyclerview.setItemViewCacheSize(200);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recyclerview.setRecycledViewPool(viewPool);
            Items items = new Items();
            items.addAll(list);
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            // Each GameBean entry is drawn by a GameItemViewProvider. Because a new adapter is
            // built per bind, the previous one is dropped.
            adapter.register(GameBean.class, new GameItemViewProvider(false));
            recyclerview.setAdapter(adapter);
        }
    }
}
