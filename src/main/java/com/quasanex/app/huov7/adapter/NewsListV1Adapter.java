/*
 * Shows a list of news entries in a RecyclerView, each row with a rounded image, a title and a
 * publish time, and opens the entry's detail page in WebViewActivity when a row is tapped. The
 * refresh framework reaches the data through IDataAdapter: notifyDataChanged passes a new list to
 * setItems, and getData returns the current list. Each ViewHolder binds its views with Butter
 * Knife and sizes its image once when created. onBindViewHolder then fills in text, loads the
 * image with Glide and sets the click listener.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.DimensionUtil;
import com.liang530.utils.BaseAppUtil;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.refresh.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表界面的列表adapter
 */
public class NewsListV1Adapter extends RecyclerView.Adapter implements IDataAdapter {

    /**
     * Starts as an empty list; the constructor replaces it only with a non-null list, so a null
     * argument leaves zero rows.
     */
    List<NewsListBean.DataBean.ListBean> items = new ArrayList<>();

    public NewsListV1Adapter(List<NewsListBean.DataBean.ListBean> items) {
        if (items != null) {
            // The caller's list is stored as is, not copied, so getItemCount and onBindViewHolder
            // read that same list.
            this.items = items;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list_v1, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry at this position returns early, leaving the holder's views as its previous
        // binding set them.
        final NewsListBean.DataBean.ListBean item = items.get(position);
        if (item == null) {
            return;
        }
        ((ViewHolder) holder).tvNewsTitle.setText(item.getTitle() != null ? item.getTitle() : "");
        //[] todo 这里的时间转换
        ((ViewHolder) holder).tvNewsTime.setText("发布时间：" + (item.getPudate() != null ? item.getPudate() : ""));
        // A null image URL is replaced by an empty string before Glide loads it; centerCrop fills
        // the image view whose height the holder fixed.
        Glide.with(holder.itemView.getContext()).load(item.getImg() != null ? item.getImg() : "").centerCrop().into(((ViewHolder) holder).ivNewsImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail URL is built from the item id, e.g. id 42 gives
                // AppApi.getUrl("homepage/webdetail/42"), and the game id is passed as a string.
                WebViewActivity.start(view.getContext(),
                        item.getTitle() != null ? item.getTitle() : "",
                        AppApi.getUrl("homepage/webdetail/" + item.getId()),
                        item.getGameid() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * data is expected to be a List of ListBean. The cast is unchecked, so a wrong element type only
     * fails when an item is read.
     */
    @Override
    public void notifyDataChanged(Object data, boolean notify) {
        setItems((List<NewsListBean.DataBean.ListBean>) data, notify);
    }

    public void setItems(List<NewsListBean.DataBean.ListBean> list, boolean notify) {

    }

    public List<NewsListBean.DataBean.ListBean> getItems() {
        return items;
    }


    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getData() {
        return getItems();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_news_image)
        RoundedImageView ivNewsImage;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adjustImageHeight();
        }

        private void adjustImageHeight() {
            // Image height is half of the screen width less 32 dp, e.g. a 1080 px screen where 32
            // dp is 96 px gives (1080 - 96) / 2 = 492 px.
            int width = DimensionUtil.getScreenWidth(ivNewsImage.getContext()) - BaseAppUtil.dip2px(ivNewsImage.getContext(), 32.0F);
            width = width / 2;
            ViewGroup.LayoutParams layoutParams = ivNewsImage.getLayoutParams();
            // Without existing layout params, new ones fill the parent's width with the computed
            // height.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
            } else {
                layoutParams.height = width;
            }
            ivNewsImage.setLayoutParams(layoutParams);
        }
    }
}
