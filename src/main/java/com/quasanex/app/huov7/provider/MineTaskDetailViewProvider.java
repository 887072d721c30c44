/*
 * Renders one task row with progress, reward and a status button, and turns taps into actions.
 * bindTaskDetail fills the views from the DataBean each time a holder is bound. Its status-button
 * listener reads the item's status at tap time and either claims the coin reward through
 * claimTaskCoin or opens the page named by open_page. Tapping the rest of the row shows a dialog
 * with the task name and its get_procedure text. A successful claim is announced only as a
 * coinEvent on the default EventBus, and this row is not updated.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GetCoinBeanList;
import com.quasanex.app.huov7.model.TaskBeanList;
import com.quasanex.app.huov7.model.coinEvent;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.CertificationActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MyGameViewPagerActivity;
import com.quasanex.app.huov7.ui.RebateActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.view.taskHintDialogUtil;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MineTaskDetailViewProvider extends ItemViewBinder<TaskBeanList.DataBean, MineTaskDetailViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TaskBeanList.DataBean data) {
        bindTaskDetail(holder,data);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * Inflates the detail layout without attaching it to the parent, because RecyclerView attaches
     * rows itself.
     */
    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_task_detail, parent, false);
        return new ViewHolder(root);
    }

    protected void bindTaskDetail(@NonNull ViewHolder holder, @NonNull final TaskBeanList.DataBean data) {
        // Progress and goal go to separate views, so a task with already 2 and goal 5 shows "2"
        // next to "/5".
        holder.tv_task_total.setText("/" + data.getGoal());
        holder.tv_task_progress.setText("" + data.getAlready());
        // A null icon URL is passed as an empty string, along with the icon_load resource.
        GlideDisplay.display(holder.iv_task_img,data.getIcon() != null ? data.getIcon() : "",R.mipmap.icon_load);
        holder.tv_task_desc.setText(data.getRemark() != null ? data.getRemark() : "");
        holder.tv_task_name.setText(data.getName() != null ? data.getName() : "");
        // A coin value of 10 shows "+10金币".
        holder.tv_task_coin.setText("+" + data.getCoin() + "金币");
        // Only statuses 0, 1 and 2 pick a background image.
        switch (data.getStatus()) {
            case 0: //未完成
                holder.tv_task_status.setBackgroundResource(R.mipmap.ic_task_progress);
                break;
            case 1: //已完成
                holder.tv_task_status.setBackgroundResource(R.mipmap.ic_task_get_coin);
                break;
            case 2: //已领币
                holder.tv_task_status.setBackgroundResource(R.mipmap.ic_task_finish);
                break;
        }
        // Listeners are set again on every bind and replace those from the holder's previous item.
        // They capture this item's data object, and its status is checked when the tap happens.
        holder.tv_task_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getStatus() == 1) {  //已完成待领币
                    claimTaskCoin(data.getId());
                }
                // A tap on a task with status 2 passes both checks and does nothing.
                if (data.getStatus() == 0) {
                    // A null open_page does nothing. Otherwise the value is compared exactly
                    // against each known page key, and an unknown key opens nothing. The keys are
                    // distinct, so at most one branch starts an activity.
                    if (data.getOpen_page() != null) {
                        if (data.getOpen_page().equals("mygame")) {
                            MyGameViewPagerActivity.start(view.getContext());
                        }
                        if (data.getOpen_page().equals("newgame")) {
                            MainActivity.start(view.getContext(), 0, 1);
                        }
                        if (data.getOpen_page().equals("recharge")) {
                            ChargeActivityForWap.start(view.getContext(), AppApi.getUrl("homepage/ptb/add"), "平台币充值", null, 1, R.mipmap.ic_title_chongzhi);
                        }
                        if (data.getOpen_page().equals("usetting")) {
                            AccountManageActivity.start(view.getContext());
                        }
                        if (data.getOpen_page().equals("read_1")) {
                            RebateActivity.start(view.getContext(), RebateActivity.TYPE_READ);
                        }
                        if (data.getOpen_page().equals("read_2")) {
                            WebViewActivity.start(view.getContext(), "出售协议", "https://m.gameplatform.example/dealorderagreement.html", 1, R.mipmap.ic_title_deal_agree);
                        }
                        if (data.getOpen_page().equals("idcard")) {
                            CertificationActivity.start(view.getContext());
                        }
                    }

                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's confirm and cancel callbacks are empty, so the dialog only shows
                // the text.
                taskHintDialogUtil dialog = new taskHintDialogUtil();
                dialog.show(view.getContext(), data.getName(), data.getGet_procedure(), new taskHintDialogUtil.Listener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }



    /**
     * 领取任务代币奖励
     */
    public void claimTaskCoin(int id) {
        // The same path builds both the base parameters and the request URL, and the task id is
        // the only parameter added here.
        HttpParams params = AppApi.getHttpParams("mession/getCoin");
        params.put("id", id);
        // The request is tagged with this provider, and the failure and error overrides are empty
        // here.
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("mession/getCoin"), new HttpJsonCallBackDialog<GetCoinBeanList>() {
            @Override
            public void onFailure(int errorNo, String strMsg, String code) {
            }

            @Override
            public void onError(int agentResultCode, String msg, String code) {
            }

            @Override
            public void onDataSuccess(GetCoinBeanList getCoinBeanList) {
                // A response without a message posts nothing, so listeners hear only of claims
                // that carry a message.
                if (getCoinBeanList != null && getCoinBeanList.getMsg() != null) {
                    EventBus.getDefault().post(new coinEvent(getCoinBeanList.getMsg()));
                }
            }
        });
    }

    /**
     * Field names must match the binding class, which assigns each of these views by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task_img)
        ImageView iv_task_img;
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_task_desc)
        TextView tv_task_desc;
        @BindView(R.id.tv_task_status)
        TextView tv_task_status;
        @BindView(R.id.tv_task_coin)
        TextView tv_task_coin;
        @BindView(R.id.tv_task_progress)
        TextView tv_task_progress;
        @BindView(R.id.tv_task_total)
        TextView tv_task_total;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
