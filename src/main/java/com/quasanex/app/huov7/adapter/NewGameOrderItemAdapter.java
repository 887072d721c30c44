/*
 * Fills RecyclerView rows from the game list held in one order-list bean, with one row per entry.
 * Each bind sets the name and icon and hands the entry to the row's GameItemDownView. It then uses
 * the entry's ordered string to choose between showing the reservation label and the download
 * view. Tapping the label sends a reservation request through the holder's reserveGame, which
 * relabels the row when the server answers with code 200. Tapping the row opens
 * GameDetailV5Activity, and a launch label is built from up_time read as epoch seconds.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HomeNewGameListBean;
import com.quasanex.app.huov7.model.NewGameOrderBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NewGameOrderItemAdapter extends RecyclerView.Adapter {


    /**
     * getItemCount and onBindViewHolder both read this bean. A null bean or a null list gives zero
     * rows, which keeps bind positions inside the list.
     */
    HomeNewGameListBean.DataBean.OrderListBean orderListBean;

    public NewGameOrderItemAdapter(HomeNewGameListBean.DataBean.OrderListBean orderListBean) {
        this.orderListBean = orderListBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_new_game_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing in the row is set if the bean, its list or the entry at this position is null.
        if (null == orderListBean || null == orderListBean.getList() || null == orderListBean.getList().get(position)) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder) holder;
        final HomeNewGameListBean.DataBean.NewGameOrderBean bean =  orderListBean.getList().get(position);
        // A null name or icon is replaced by an empty string before use.
        viewHolder.tvName.setText(bean.getGamename()==null ? "" :  bean.getGamename());
        GlideDisplay.display(viewHolder.ivGameIcon, bean.getIcon()==null ? "" :  bean.getIcon(), R.mipmap.icon_load);
        viewHolder.gameDetailDownView.setNewGameOrderBean(bean);
        viewHolder.gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_theme_black));

        // 设置下载按钮与预约按钮状态
        if ( null != bean.getOrdered() ) {
            // Only "0", "1" and "2" are handled one by one. Any other non-null value is shown like
            // "0", and a null ordered leaves the text and visibility of both views untouched.
            if (bean.getOrdered().equals("0") || bean.getOrdered().equals("1") || bean.getOrdered().equals("2") ) {
                // With "0" or "1", the label gets its text and is shown, and the download view is
                // hidden. With "2", the download view takes the label's place and the label's text
                // is left as it was.
                if (bean.getOrdered().equals("0")) {
                    viewHolder.tv_new_game_order.setText("预约");
                    // 预约按钮可见
                    viewHolder.tv_new_game_order.setVisibility(View.VISIBLE);
                    // 下载按钮不可见
                    viewHolder.gameDetailDownView.setVisibility(View.GONE);
                }
                if (bean.getOrdered().equals("1")) {
                    viewHolder.tv_new_game_order.setText("已预约");
                    // 预约按钮可见
                    viewHolder.tv_new_game_order.setVisibility(View.VISIBLE);
                    // 下载按钮不可见
                    viewHolder.gameDetailDownView.setVisibility(View.GONE);
                }
                if (bean.getOrdered().equals("2")) {
                    // 下载按钮可见
                    viewHolder.gameDetailDownView.setVisibility(View.VISIBLE);
                    // 预约按钮不可见
                    viewHolder.tv_new_game_order.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_new_game_order.setText("预约");
                // 预约按钮可见
                viewHolder.tv_new_game_order.setVisibility(View.VISIBLE);
                // 下载按钮不可见
                viewHolder.gameDetailDownView.setVisibility(View.GONE);
            }
        }

        // The listener is set on every bind, even while the label is hidden. A null game id makes
        // the click do nothing.
        viewHolder.tv_new_game_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( null != bean.getGameid() ) {
                    viewHolder.reserveGame(bean.getGameid());
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and the ordered value must both be non-null, because both are passed on
                // to GameDetailV5Activity.start.
                if(null == bean.getGameid()|| null == bean.getOrdered() ) {
                    return;
                }
                GameDetailV5Activity.start(v.getContext(), bean.getGameid(),bean.getOrdered());
            }
        });
        // Both listeners are attached before this check, so a missing up_time only clears the
        // launch-date label.
        if(null == bean.getUp_time()){
            viewHolder.tvTagMark.setText("");
            return;
        }
        // The pattern gives a two-digit month and day in the device's default time zone, so month
        // 3, day 7 becomes "03-07".
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        try {
            // up_time counts seconds and is multiplied by 1000 to give Date its milliseconds. Text
            // that does not parse, such as "" or "abc", throws NumberFormatException, and the
            // catch clears the label.
            String date = sdf.format(new Date(Long.parseLong(bean.getUp_time()) *1000));
            viewHolder.tvTagMark.setText(date + "首发");
        }catch (NumberFormatException e) {
            e.printStackTrace();
            viewHolder.tvTagMark.setText("");
        }
    }

    @Override
    public int getItemCount() {
       // Uses the same null chain as the bind guard, so a missing bean or list gives zero rows
       // instead of an exception.
       return (orderListBean != null && orderListBean.getList() != null) ? orderListBean.getList().size() : 0;
    }


    /**
     * The constructor fills these five views through ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag_mark)
        TextView tvTagMark;
        @BindView(R.id.tv_new_game_order)
        TextView tv_new_game_order;
        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Posts gameid to "homepage/newgameorder", using the same path for the parameters and the
         * URL.
         */
        public void reserveGame(final String id) {
            HttpParams params = AppApi.getHttpParams("homepage/newgameorder");
            params.put("gameid", id);
            NetRequest.request(this)
                    .setParams(params)
                    .send(AppApi.getUrl("homepage/newgameorder"), new HttpJsonCallBackDialog<NewGameOrderBean>() {
                        @Override
                        public void onDataSuccess(NewGameOrderBean newGameOrderBean) {
                            if(null != newGameOrderBean) {
                                // Only a non-null response with code 200 changes anything, and
                                // then only the label text. The entry's ordered value is not
                                // updated, so the next bind sets the label from that value again.
                                if(newGameOrderBean.getCode() == 200) {
                                    tv_new_game_order.setText("已预约");
                                }
                            }
                        }

                        @Override
                        public void onError(int errCode, String msg, String resultBody) {
                            // Errors and failures show the returned message as a short toast on
                            // the application context, not on the row's own context.
                            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg, String resultBody) {
                            Toast.makeText(BaseApplication.getInstance(), errMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }
}
