/*
 * Renders one task category row with icon, name and remark, and on tap opens that category's task
 * list after checking for a logged-in user. bindTaskItem sets the tap listener. openTaskList posts
 * an empty request to user/detail and decides in the callback: a missing user or a failed call
 * starts LoginActivity, and a returned user starts MineTaskListActivity with a header icon chosen
 * from the row's title. The task list therefore opens only after a successful user lookup.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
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
import com.quasanex.app.huov7.model.TaskBeanList;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MineTaskListActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewBinder;

public class MineTaskViewProvider extends ItemViewBinder<TaskBeanList.DataBean, MineTaskViewProvider.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TaskBeanList.DataBean item) {
        bindTaskItem(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_mine_task, parent, false);
        return new ViewHolder(root);
    }

    protected void bindTaskItem(@NonNull ViewHolder holder, @NonNull final TaskBeanList.DataBean data) {
        // A null icon URL becomes an empty string, and a null name or remark shows as blank text.
        GlideDisplay.display(holder.iv_task_img,data.getIcon() != null ? data.getIcon() : "",R.mipmap.icon_load);
        holder.tv_task_desc.setText(data.getRemark() != null ? data.getRemark() : "");
        holder.tv_task_name.setText(data.getName() != null ? data.getName() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id is passed as the taskType argument of openTaskList.
                openTaskList(v.getContext(), data.getName(), data.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_task_img)
        ImageView iv_task_img;
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_task_desc)
        TextView tv_task_desc;
        @BindView(R.id.tv_task_undo_count)
        TextView tv_task_undo_count;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * 打开任务列表，未登录时跳转登录
     */
    public void openTaskList(final Context context, final String title, final int taskType) {
        // An empty BaseRequestBean is serialised with Gson to form the request body, and the
        // callback is built with the same builder's auth key.
        BaseRequestBean requestBean = new BaseRequestBean();
        HttpParamsBuild httpParams = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpNoLoginCallbackDecode<UserInfoResultBean>(context, httpParams.getAuthkey()) {

            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                handleUserInfo(data);
            }

            public void handleUserInfo(UserInfoResultBean userinfo) {
                if (userinfo == null) {//未登录跳转登录
                    LoginActivity.start(context, 2);
                    return;
                }
                // Titles are compared exactly. Each of the three known titles gets its own header
                // icon, and any other title, or none, gets the generic task list icon.
                if ("每日任务".equals(title) || "新手任务".equals(title) || "成就任务".equals(title)) {
                    // For example, a title of "新手任务" starts the list with ic_title_task_new.
                    if ("每日任务".equals(title)) {
                        MineTaskListActivity.startWithExtras(context, 1, R.mipmap.ic_title_every_day_task, taskType);
                    }
                    if ("新手任务".equals(title)) {
                        MineTaskListActivity.startWithExtras(context, 1, R.mipmap.ic_title_task_new, taskType);
                    }
                    if ("成就任务".equals(title)) {
                        MineTaskListActivity.startWithExtras(context, 1, R.mipmap.ic_title_task_achievement, taskType);
                    }
                } else {
                    // A null or unmatched title, such as one with extra spaces, lands here with
                    // ic_title_task_list. Every branch passes the row id through as taskType.
                    MineTaskListActivity.startWithExtras(context, 1, R.mipmap.ic_title_task_list, taskType);
                }
            }

            @Override
            public void onFailure(String apiCode, String message) {
                // A failed call is handled like a missing user and goes to login with the same
                // argument 2.
                LoginActivity.start(context, 2);
            }
        };
        httpCallbackDecode.setShowTs(true);
        // The loading indicator is switched off and made non-cancellable for this lookup.
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        // The post is asynchronous, so openTaskList returns at once and the navigation happens
        // later in the callback.
        RxVolley.post(AppApi.getUrl("user/detail"), httpParams.getHttpParams(), httpCallbackDecode);
    }
}
