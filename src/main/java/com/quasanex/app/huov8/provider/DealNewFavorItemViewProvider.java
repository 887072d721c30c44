/*
 * Binds each favorited deal listing in a list to the item_deal_favor row. Each row shows the first
 * image through Glide, the title, description and game name, and the total price with a ¥ prefix.
 * Tapping the row opens the goods detail screen, and tapping the cancel area sends an un-favorite
 * request. The refresh layout given to the constructor is shared by all rows, and it is refreshed
 * after the server answers with status "200" so the removed item drops out of the list.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov8.model.AccountOperationFavorRequestBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import me.drakeet.multitype.ItemViewBinder;

public class DealNewFavorItemViewProvider extends
        ItemViewBinder<ShopListBean.DataBean.ListBean, DealNewFavorItemViewProvider.ViewHolder> {

    /**
     * Kept so that a successful cancel can reload the whole list, since the success callback calls
     * refresh on it.
     */
    private BaseRefreshLayout refreshLayout;

    public DealNewFavorItemViewProvider(BaseRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_deal_favor, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        // Only the first image URL is shown. A null or empty image list loads the placeholder
        // drawable itself instead.
        if(item.getImage()!=null&&item.getImage().size()>0){
            Glide.with(context).load(item.getImage().get(0)).placeholder(R.mipmap.icon_load).into(holder.ivIcon);
        }else{
            Glide.with(context).load(R.mipmap.icon_load).into(holder.ivIcon);
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        holder.tvGameName.setText(item.getGamename());
        holder.tvTotalPrice.setText("¥"+item.getTotal_price());
        // Listeners are set again on every bind so that a recycled holder does not keep the click
        // target of the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivityV1.start(context,item.getId());
            }
        });
        holder.ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's context, which comes from the same row as the context
                // captured above.
                cancelFavor(v.getContext(),item.getId());
            }
        });
    }

    //取消收藏
    public void cancelFavor(final Context context, int collect_id){
        // The request bean is turned into JSON and wrapped by HttpParamsBuild. The callback is
        // handed the same builder's auth key, so the params and the callback are paired through
        // this one builder instance.
        AccountOperationFavorRequestBean bean = new AccountOperationFavorRequestBean();
        // The id is sent as a string; for example, 42 becomes "42".
        bean.setId(collect_id + "");
        bean.setOperation("2");//2取消收藏

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(
                context, httpParamsBuild.getAuthkey()) {
            // Left empty because outcomes are handled in the overload that also receives the
            // status and message.
            @Override
            public void onDataSuccess(ResultBean data) {

            }

            @Override
            public void onDataSuccess(ResultBean data, String status, String msg) {
                // Only the exact status "200" counts as success. Any other status shows the server
                // message after a failure prefix.
                if ("200".equals(status)) {
                    T.show(context,"已取消收藏");
                    refreshLayout.refresh();
                } else {
                    T.show(context, "操作失败 " + msg);
                }
            }

            @Override
            public void onFailure(String code, String strMsg) {
                T.show(context, "操作失败 " + strMsg);
            }
        };
        // Set to show a loading indicator while the request runs, with cancelling turned off.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);

        // Posts to the collect-operation endpoint. The result arrives later in the callback built
        // above.
        RxVolley.post(AppApi.getUrl("deal/account/operation_collect"),
                httpParamsBuild.getHttpParams(),callback);

    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.fl_edit)
        FrameLayout flEdit;
        @BindView(R.id.ll_cancel)
        LinearLayout ll_cancel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
