/*
 * Builds rows from the whole response bean, taking entries from getData().getOrderList(). Each row
 * shows the tag type, name, icon, reservation count and a launch label built from up_time. Each
 * row also nests a horizontal RecyclerView whose NewGameOrderMoreImageItemAdapter shows the
 * entry's images. The ordered string decides whether the reservation label or the GameItemDownView
 * is visible. Tapping the label calls reserveGame, which relabels the row on code 200, and tapping
 * the row opens GameDetailV5Activity.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.LinearLayoutManager;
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
import com.quasanex.app.huov7.model.NewGameOrderBean;
import com.quasanex.app.huov7.model.NewGameOrderListBean;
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

public class NewGameOrderMoreItemAdapter extends RecyclerView.Adapter {


    /**
     * Every bind and getItemCount walk listBean.getData().getOrderList(), so a null at any level
     * empties the list.
     */
    NewGameOrderListBean listBean;

    public NewGameOrderMoreItemAdapter(NewGameOrderListBean listBean) {
        this.listBean = listBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_more_new_game_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Uses the same null chain as getItemCount plus a check on the entry itself. If any link
        // is null, nothing in the row is set.
        if (null == listBean || null == listBean.getData() || null == listBean.getData().getOrderList() || null == listBean.getData().getOrderList().get(position)) {
            return;
        }
        final NewGameOrderListBean.DataBean.OderListBean bean =  listBean.getData().getOrderList().get(position);
        ((ViewHolder)viewHolder).tv_type.setText(bean.getTag_type() ==null ? "" : bean.getTag_type());
        ((ViewHolder)viewHolder).setupImages(listBean.getData().getOrderList().get(position));
        ((ViewHolder)viewHolder).tvName.setText(listBean.getData().getOrderList().get(position).getGamename()==null ? "":listBean.getData().getOrderList().get(position).getGamename());
        // The icon URL is passed on as is, without the empty-string substitution used for the name
        // and the tag type.
        GlideDisplay.display(((ViewHolder)viewHolder).ivGameIcon, listBean.getData().getOrderList().get(position).getIcon(), R.mipmap.icon_load);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener looks up the entry at the captured position when clicked, instead
                // of using bean, so it reads whatever the list holds at that index at that moment.
                // The id and the ordered value must both be non-null.
                if( null == listBean.getData().getOrderList().get(position).getGameid() || null == listBean.getData().getOrderList().get(position).getOrdered()) {
                    return;
                }
                GameDetailV5Activity.start(v.getContext(), listBean.getData().getOrderList().get(position).getGameid(), listBean.getData().getOrderList().get(position).getOrdered());
            }
        });

        // 设置下载按钮与预约按钮状态
        if ( null != bean.getOrdered() ) {
            // Any non-null value other than "0", "1" or "2" is shown like "0". A null ordered
            // leaves both views as the previous bind left them.
            if (bean.getOrdered().equals("0") || bean.getOrdered().equals("1") || bean.getOrdered().equals("2") ) {
                if (bean.getOrdered().equals("0")) {
                    ((ViewHolder)viewHolder).tv_new_game_order_list.setText("预约");
                    // 预约按钮可见
                    ((ViewHolder)viewHolder).tv_new_game_order_list.setVisibility(View.VISIBLE);
                    // 下载按钮不可见
                    ((ViewHolder)viewHolder).gameDetailDownView.setVisibility(View.GONE);
                }
                if (bean.getOrdered().equals("1")) {
                    ((ViewHolder)viewHolder).tv_new_game_order_list.setText("已预约");
                    // 预约按钮可见
                    ((ViewHolder)viewHolder).tv_new_game_order_list.setVisibility(View.VISIBLE);
                    // 下载按钮不可见
                    ((ViewHolder)viewHolder).gameDetailDownView.setVisibility(View.GONE);
                }
                // Only for "2" is the entry handed to the download view through
                // setOderListBeanGameBean. The label is then hidden and its text is left
                // untouched.
                if (bean.getOrdered().equals("2")) {
                    // 下载按钮可见
                    ((ViewHolder)viewHolder).gameDetailDownView.setVisibility(View.VISIBLE);
                    ((ViewHolder)viewHolder).gameDetailDownView.setOderListBeanGameBean(bean);
                    // 预约按钮不可见
                    ((ViewHolder)viewHolder).tv_new_game_order_list.setVisibility(View.GONE);
                }
            } else {
                ((ViewHolder)viewHolder).tv_new_game_order_list.setText("预约");
                // 预约按钮可见
                ((ViewHolder)viewHolder).tv_new_game_order_list.setVisibility(View.VISIBLE);
                // 下载按钮不可见
                ((ViewHolder)viewHolder).gameDetailDownView.setVisibility(View.GONE);
            }
        }
        ((ViewHolder)viewHolder).tv_new_game_order_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set on each bind, even while the label is hidden. A null game id
                // makes the click do nothing.
                if( null != bean.getGameid() ) {
                    ((ViewHolder)viewHolder).reserveGame(bean.getGameid());
                }
            }
        });

        // With a null up_time, tv_time_online is not written at all, so the text already in the
        // reused view stays.
        if(null != bean.getUp_time()){
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            try {
                // up_time counts seconds and is scaled by 1000 to milliseconds, and "MM-dd" turns
                // month 3, day 7 into "03-07" in the default time zone. Unparsable text such as ""
                // throws NumberFormatException, and the catch clears the label.
                String date = sdf.format(new Date(Long.parseLong(bean.getUp_time()) *1000));
                ((ViewHolder)viewHolder).tv_time_online.setText(date + "首发");
            }catch (NumberFormatException e) {
                e.printStackTrace();
                ((ViewHolder)viewHolder).tv_time_online.setText("");
            }
        }
        // 设置数量
        ((ViewHolder)viewHolder).tv_count_order.setText(bean.getOrder_count()==null ? "0" : bean.getOrder_count());

    }

    @Override
    public int getItemCount() {
        return (listBean!=null && listBean.getData()!=null && listBean.getData().getOrderList()!=null) ?listBean.getData().getOrderList().size():0;
    }


    /**
     * The constructor binds these eight views first and only then gives the nested recyclerView
     * its layout manager, which needs the view to be bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvName;
        @BindView(R.id.tv_time_online)
        TextView tv_time_online;
        @BindView(R.id.tv_count_order)
        TextView tv_count_order;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_new_game_order_list)
        TextView tv_new_game_order_list;
        @BindView(R.id.gameDetailDownView)
        GameItemDownView gameDetailDownView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder rather than on each bind. This is a horizontal
            // LinearLayoutManager that also hands its children back to the view pool when the
            // RecyclerView is detached.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
            mLayoutManager.setRecycleChildrenOnDetach(true);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(mLayoutManager);
        }


        /**
         * 单独生成图片标签样式
         */
        void setupImages(NewGameOrderListBean.DataBean.OderListBean bean) {
            // Runs on every bind. It reapplies the fixed-size flag, turns off nested scrolling,
            // sets a 200-view cache and installs a fresh RecycledViewPool. A new
            // NewGameOrderMoreImageItemAdapter then replaces the previous one, so rows never share
            // a pool of image views.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemViewCacheSize(200);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setAdapter(new NewGameOrderMoreImageItemAdapter(bean));
        }

        /**
         * Posts gameid to "homepage/newgameorder", using that path for both the parameters and the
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
                                // then only tv_new_game_order_list's text. The entry's ordered
                                // value stays as it was for the next bind.
                                if(newGameOrderBean.getCode() == 200) {
                                    tv_new_game_order_list.setText("已预约");
                                }
                            }
                        }

                        @Override
                        public void onError(int errCode, String msg, String resultBody) {
                            // Errors and failures show the returned message as a short toast on
                            // the application context.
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
