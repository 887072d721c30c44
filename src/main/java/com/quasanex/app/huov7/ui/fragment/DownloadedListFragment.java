/*
 * Shows the download tasks whose TasksManager status is 104 or 105 in a RecyclerView, backed by
 * taskModels, which is shared with DownCompliteListAdapterV1. refreshList rebuilds the list on
 * lazy load and on DownloadEditIsShowEvent, and DownInstallSuccessEvent removes single games from
 * it. An edit mode, toggled from the edit views or by DownloadEditEvent, shows a menu for
 * select-all and delete. Delete opens DownloadingDeleteDialog, whose confirm callback deletes the
 * selection and then rebuilds the list. List size and edit mode are reported to other screens as
 * ShowEditEvent and ShowCancelEditEvent on the default EventBus.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.DownCompliteListAdapterV1;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.model.DownInstallSuccessEvent;
import com.quasanex.app.huov7.model.DownloadEditEvent;
import com.quasanex.app.huov7.model.DownloadEditIsShowEvent;
import com.quasanex.app.huov7.model.ShowCancelEditEvent;
import com.quasanex.app.huov7.model.ShowEditEvent;
import com.quasanex.app.huov7.ui.DownloadViewPagerActivity;
import com.quasanex.app.huov7.ui.dialog.DownloadingDeleteDialog;
import com.quasanex.app.huov7.view.DownloadingGamesView;
import com.liang530.log.L;
import com.liang530.log.T;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listener interfaces so that the adapter and the delete dialog can call back into
 * this fragment.
 */
public class DownloadedListFragment extends AutoLazyFragment implements DownCompliteListAdapterV1.SelectListener, DownloadingDeleteDialog.ConfirmDialogListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName) TextView tvTitleName;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit) TextView tvEdit;
    @BindView(R.id.downloading_games)
    DownloadingGamesView downloadingGames;
    @BindView(R.id.rcy_download_complite)
    RecyclerView rcyDownloadComplite;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit_menu)
    LinearLayout llEditMenu;
    private DownCompliteListAdapterV1 adapter;
    @BindView(R.id.activity_down_load_manager)
    LinearLayout activityDownLoadManager;
    /**
     * Passed to the adapter in initViews; refreshList and the install handler change this list in
     * place and then notify the adapter.
     */
    private List<TasksManagerModel> taskModels = new ArrayList<>();
    /**
     * Stays null until the delete button first opens a dialog; each later click replaces it.
     */
    private DownloadingDeleteDialog deleteDialog;

    public static DownloadedListFragment newInstance() {
        DownloadedListFragment fragment = new DownloadedListFragment();
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.fragment_download_complete);
        // Registered here and unregistered in onRelease; the three @Subscribe methods receive
        // events on the main thread.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("下载");
        tvTitleName.setVisibility(View.GONE);
        ivTitleLeft.setVisibility(View.GONE);
        rcyDownloadComplite.setLayoutManager(new LinearLayoutManager(context));
        rcyDownloadComplite.setNestedScrollingEnabled(false);
        adapter = new DownCompliteListAdapterV1(taskModels, this);
        rcyDownloadComplite.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshList();
    }

    public void refreshList() {
        // RecyclerView throws IllegalStateException if notifyDataSetChanged runs during a layout
        // pass, so the rebuild is skipped and the list stays as it was until the next call.
        if(rcyDownloadComplite.isComputingLayout()) {
            L.i(tag + " 更新下载中下载完成列表数据, rcy为准备好，返回");
            return ;
        }

        L.i(tag + " 更新下载中下载完成列表数据");
        taskModels.clear();
        for(TasksManagerModel model: TasksManager.getInstance().getAllTasks()) {
            // Status is read per game id; only 104 and 105 are kept, and every other status is
            // dropped from the list.
            int status = TasksManager.getInstance().getStatus(model.getGameId());
            switch (status) {
                case 104:
                case 105:
                    taskModels.add(model);
                    break;
            }
        }
        adapter.notifyDataSetChanged();
        // With three matching tasks, setEditState(true) hides tvEdit and the next line shows it
        // again, and ShowEditEvent(1) is posted; an empty list posts ShowEditEvent(0) and hides
        // both edit views.
        if(adapter.getItemCount() == 0) {
            setEditState(false);
            tvEdit.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowEditEvent(0));
        } else {
            setEditState(true);
            tvEdit.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShowEditEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownInstallSuccessEvent(DownInstallSuccessEvent event) {
        // Removes every entry with the event's game id. A null model or id skips all entries, but
        // the adapter is still notified and the edit state is still posted.
        Iterator<TasksManagerModel> iterator = taskModels.iterator();
        while(iterator.hasNext()) {
            TasksManagerModel model = iterator.next();
            if(event.tasksManagerModel == null || event.tasksManagerModel.getGameId() == null) {
                continue;
            }
            if(event.tasksManagerModel.getGameId().equals(model.getGameId())) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            setEditState(false);
            EventBus.getDefault().post(new ShowEditEvent(0));
            tvEdit.setVisibility(View.GONE);
        } else {
            setEditState(true);
            tvEdit.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShowEditEvent(1));
        }
    }

    /**
     * One handler for six bound views; iv_titleLeft has no case, so clicking it does nothing.
     */
    @OnClick({R.id.iv_titleLeft,R.id.downloading_games,R.id.tv_select_all,R.id.tv_delete,R.id.iv_edit,R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloading_games:
                // The downloading activity opens only while the view reports at least one
                // download.
                if (downloadingGames.getDownloadingSize() > 0) {
                    DownloadViewPagerActivity.start(context);
                }
                break;
            case R.id.tv_select_all:
                selectAll();
                break;
            case R.id.tv_delete:
                // With nothing selected, a toast is shown instead of the dialog.
                if (adapter.getSelectedCount() == 0) {
                    T.show(context, "请选择要删除的游戏");
                    break;
                }
                deleteDialog = new DownloadingDeleteDialog();
                deleteDialog.show(getActivity(), this);
                break;
            case R.id.iv_edit:
            case R.id.tv_edit:
                // Edit mode can't be entered on an empty list.
                if(adapter.getItemCount() > 0) {
                    toggleEditMode();
                }
                break;
        }
    }

    /**
     * 切换编辑模式
     */
    private void toggleEditMode() {
        // The adapter is flipped first and its mode is read back, so the views follow the adapter:
        // entering posts ShowCancelEditEvent(2), leaving posts 3.
        adapter.toggleEditMode();
        if(adapter.isEditMode()) {
            ivEdit.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShowCancelEditEvent(2));
            llEditMenu.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(3));
            llEditMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Always leaves the adapter out of edit mode with the menu hidden; state only decides whether
     * ivEdit is shown, and false posts code 2, true posts 3.
     */
    private void setEditState(boolean state) {
        adapter.resetEditMode();
        if(!state) {
            ivEdit.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(2));
            llEditMenu.setVisibility(View.GONE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            llEditMenu.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(3));
        }
    }

    private void selectAll() {
        adapter.selectAll();
    }

    /**
     * After deleting, edit mode is toggled off and then reset, so the views match the new item
     * count.
     */
    private void reloadList() {
        adapter.deleteSelected();
        toggleEditMode();
        if(adapter.getItemCount() == 0) {
            setEditState(false);
        } else {
            setEditState(true);
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        EventBus.getDefault().unregister(this);
        // Runs after unregistering, so no event handler can reach the released adapter.
        adapter.release();
    }

    @Override
    public void onSelectAllChanged(boolean isSelectAll) {
        if (isSelectAll) {
            tvSelectAll.setText("反选");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.yes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvSelectAll.setText("全选");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelectAll.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void onItemsChanged() {
        reloadList();
        refreshList();
    }

    @Override
    public void onConfirm() {
        // deleteDialog stays null until the delete button has opened it at least once. The
        // selection is deleted through onItemsChanged.
        if(deleteDialog != null) {
            deleteDialog.dismiss();
        }
        onItemsChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(DownloadEditEvent event) {
        // Only position 1 is handled; events with any other position are ignored.
        if (event.position == 1) {
            if (adapter.getItemCount() > 0) {
                toggleEditMode();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(DownloadEditIsShowEvent event) {
        if (event.position == 1) {
            refreshList();
        }
    }
}
