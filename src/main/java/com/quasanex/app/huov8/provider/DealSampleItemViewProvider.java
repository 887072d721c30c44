/*
 * Binds a deal account listing to the deal_item_sample row, showing the game icon, game name,
 * description, two price texts and a status label. A row tap either posts an EventBus event or
 * starts the goods detail screen directly, depending on a constructor flag. In edit mode, listings
 * with status 2 or 5 show an edit control. That control fetches the full account record from
 * deal/account/read and opens the sale-account screen prefilled for editing. The constructor flags
 * stay fixed for the binder's lifetime and apply to every row.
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
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivityV1;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DealSampleItemViewProvider extends ItemViewBinder<ShopListBean.DataBean.ListBean, DealSampleItemViewProvider.ViewHolder> {

    /**
     * Controls whether the fl_edit frame is shown on every row, separate from the per-status check
     * on llEdit.
     */
    private boolean showEdit;
    /**
     * Edit entries are shown only when this equals 1, which it does when showEdit is set.
     */
    private int editMode;
    /**
     * When true, a row tap posts a GoodsDetailEvent with the item id instead of starting the
     * detail activity, so a subscriber handles it.
     */
    private boolean useEventBus;

    public DealSampleItemViewProvider(boolean showEdit, boolean useEventBus){
        this.showEdit = showEdit;
        this.editMode = showEdit ? 1 : 0;
        this.useEventBus = useEventBus;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.deal_item_sample, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        //游戏图标
        if(item.getIcon()!=null){
            // A non-null icon URL is loaded with the placeholder shown meanwhile. A null icon
            // loads the placeholder drawable directly.
            Glide.with(context).load(item.getIcon()).placeholder(R.mipmap.icon_load).into(holder.ivIcon);
        }else{
            Glide.with(context).load(R.mipmap.icon_load).into(holder.ivIcon);
        }

        //标题
        holder.tvTitle.setText(item.getGamename());
        holder.tvDescription.setText(item.getDescription());

        //总价
        holder.tvTotalPrice.setText("¥"+item.getTotal_price());
        // Both price views use the same total_price value, one with a ¥ prefix and one after the
        // actual-recharge label. For example, 30 gives "¥30" and "实际充值：30".
        holder.tv_total_price_real.setText("实际充值：" + item.getTotal_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, but it is fixed in the constructor, so every row
                // in this binder behaves the same way.
                if (useEventBus){
                    EventBus.getDefault().post(new GoodsDetailEvent(item.getId()));
                }else {
                    GoodsDetailActivityV1.start(context,item.getId());
                }
            }
        });

        // By the labels in setStatusText, only status 2 (listed) and status 5 (review failed) show
        // the edit entry, so status 4 (sold), for example, hides it. Visibility is set in every
        // branch so a recycled row never keeps the previous item's state.
        if(editMode == 1){
            switch (item.getStatus()){
                case 2:
                case 5:
                    holder.llEdit.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.llEdit.setVisibility(View.GONE);
                    break;
            }
        }else{
            holder.llEdit.setVisibility(View.GONE);
        }

        holder.flEdit.setVisibility(showEdit?View.VISIBLE:View.GONE);
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds params for the read endpoint and adds the item id. The edit screen is
                // then filled from the returned detail record, including the member ids and server
                // name.
                HttpParams params = AppApi.getHttpParams("deal/account/read");
                params.put("id",item.getId());
                NetRequest.request(this)
                        .setParams(params)
                        .send(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                            @Override
                            public void onDataSuccess(ShopAccountDetailBean dataBean) {
                                // Only code "200" opens the editor. The total price string goes
                                // through Float.parseFloat, so a non-numeric value throws here.
                                // The image list is cast to ArrayList, so the model must return
                                // that type.
                                if("200".equals(dataBean.getCode())){
                                    ChoiceSaleAccountActivityV1.launchForEdit(context, 1,
                                                dataBean.getData().getMg_mem_id(),
                                                dataBean.getData().getId(),
                                                dataBean.getData().getGameid()+"",
                                                dataBean.getData().getGamename(),
                                                dataBean.getData().getMem_id()+"",
                                                dataBean.getData().getNickname(),
                                                dataBean.getData().getServername(),
                                                Float.parseFloat(dataBean.getData().getTotal_price()),
                                                dataBean.getData().getTitle(),
                                                dataBean.getData().getDescription(),
                                                (ArrayList<String>) dataBean.getData().getImage());
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg,String data) {

                            }
                        });
            }
        });

        // Looked up by id on each bind because the holder has no bound field for the status label.
        setStatusText((TextView) holder.itemView.findViewById(R.id.tv_status),item.getStatus());
    }

    /**
     * Maps status codes 1 to 5 to labels for under review, listed, delisted, sold and review
     * failed. Any other value sets an empty label, which also clears text left over from a
     * recycled row.
     */
    private void setStatusText(TextView tvStatus, int status){
        String statusText = "";
        if(1 == status){
            statusText = "审核中";
        }else if(2 == status){
            statusText = "已上架";
        }else if(3 == status){
            statusText = "已下架";
        }else if(4 == status){
            statusText = "已出售";
        }else if(5 == status){
            statusText = "审核失败";
        }
        tvStatus.setText(statusText);
    }

    /**
     * Views of one deal_item_sample row, assigned by ButterKnife.bind in the constructor. Their
     * ids and types must match the layout, or binding fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;

        @BindView(R.id.fl_edit)
        FrameLayout flEdit;

        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.tv_total_price_real)
        TextView tv_total_price_real;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
