/*
 * Shows the unfinished downloads from TasksManager in a RecyclerView and lets the user enter an
 * edit mode to select and delete entries. refreshList refills the shared downloadingModels list in
 * place and then sets the edit controls from the item count. Install events remove entries from
 * that same list. Edit and selection state live in the adapter; this fragment mirrors them into
 * the edit icon, the edit text and the bottom menu, and posts ShowEditEvent and
 * ShowCancelEditEvent codes to other EventBus subscribers. EventBus registration happens in onInit
 * and is undone in onLazyDestroy, together with adapter.release.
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
import com.quasanex.app.huov7.adapter.DownloadingListAdapterNew_Fragment;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.model.DownInstallSuccessEvent;
import com.quasanex.app.huov7.model.DownloadEditEvent;
import com.quasanex.app.huov7.model.DownloadEditIsShowEvent;
import com.quasanex.app.huov7.model.ShowCancelEditEvent;
import com.quasanex.app.huov7.model.ShowEditEvent;
import com.quasanex.app.huov7.ui.dialog.DownloadingDeleteDialog;
import com.liang530.log.T;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正在下载列表
 */
public class DownloadingListFragment extends AutoLazyFragment implements DownloadingListAdapterNew_Fragment.SelectListener, DownloadingDeleteDialog.ConfirmDialogListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rcy_downloading)
    RecyclerView rcyDownloading;

    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_edit_menu)
    LinearLayout llEditMenu;

    /**
     * Holds the edit mode and the selection; every toggle, select-all and delete goes through it,
     * and it reports back through updateSelectAllText.
     */
    private DownloadingListAdapterNew_Fragment adapter;
    /**
     * Stays null until a delete is requested with at least one item selected; it is kept so that
     * onCancel can dismiss it.
     */
    private DownloadingDeleteDialog deleteDialog;
    /**
     * This instance is handed to the adapter constructor, and it is only ever changed in place
     * (clear, addAll, iterator removal), never reassigned.
     */
    private List<TasksManagerModel> downloadingModels = new ArrayList<>();

    public static DownloadingListFragment newInstance() {
        DownloadingListFragment contentFragment = new DownloadingListFragment();
        return contentFragment;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.fragmetn_downloading_manager);
        // Pairs with unregister in onLazyDestroy; EventBus throws if the same instance registers
        // twice, so onInit must run once per instance.
        EventBus.getDefault().register(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleName.setText("正在下载");
        // The title text set above is never seen, because the title and the back icon are both
        // hidden here.
        tvTitleName.setVisibility(View.GONE);
        ivTitleLeft.setVisibility(View.GONE);

        rcyDownloading.setLayoutManager(new LinearLayoutManager(context));
        rcyDownloading.setNestedScrollingEnabled(false);
        adapter = new DownloadingListAdapterNew_Fragment(downloadingModels, this);

        rcyDownloading.setAdapter(adapter);

        // The list is loaded here at init and again on every onLazyLoad.
        refreshList();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshList();
    }


    /**
     * 刷新正在下载列表
     */
    public void refreshList() {
        // If the RecyclerView is in the middle of a layout pass, the whole refresh is skipped,
        // including the control and event updates, and nothing here retries it.
        if (!rcyDownloading.isComputingLayout()) {
            // 防止当recyclerView计算布局时不能改变它的子视图内容
            downloadingModels.clear();
            downloadingModels.addAll(TasksManager.getInstance().getDownloadingList());
            adapter.notifyDataSetChanged();
            // With 0 downloads, every edit control is hidden and ShowEditEvent(0) is posted. With,
            // say, 3 downloads, setEditMenuVisible(true) hides tvEdit, the next line shows it
            // again, and ShowEditEvent(1) is posted, so that order matters.
            if (adapter.getItemCount() == 0) {
                setEditMenuVisible(false);
                tvEdit.setVisibility(View.GONE);
                EventBus.getDefault().post(new ShowEditEvent(0));
            } else {
                setEditMenuVisible(true);
                tvEdit.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ShowEditEvent(1));
            }

        }
    }

    /**
     * Removes every entry whose key equals the installed task's key, including duplicates. If the
     * event has no model or the model has no key, nothing is removed, but the adapter is still
     * notified. The edit controls are not recalculated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownInstallSuccessEvent(DownInstallSuccessEvent event) {
        // Iterator.remove is used so that removing during the loop does not throw
        // ConcurrentModificationException.
        Iterator<TasksManagerModel> iterator = downloadingModels.iterator();
        while (iterator.hasNext()) {
            TasksManagerModel downloadingModel = iterator.next();
            if (event.tasksManagerModel != null && event.tasksManagerModel.getKey() != null) {
                if (event.tasksManagerModel.getKey().equals(downloadingModel.getKey())) {
                    iterator.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Five ids are bound, but iv_titleLeft has no case in the switch, so clicking it does nothing.
     */
    @OnClick({R.id.iv_titleLeft, R.id.iv_edit, R.id.tv_edit, R.id.tv_select_all, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                selectAll();
                break;
            case R.id.tv_delete:
                // With nothing selected, a toast is shown and the method returns before a dialog
                // is made, so deleteDialog keeps its previous value.
                if (adapter.getSelectedCount() == 0) {
                    T.show(context, "请选择要删除的游戏");
                    return;
                }
                // A fresh dialog is made on each delete request, with this fragment as its
                // listener; the outcome arrives through onConfirm or onCancel.
                deleteDialog = new DownloadingDeleteDialog();
                deleteDialog.show(getActivity(), this);
                break;
            case R.id.iv_edit:
            case R.id.tv_edit:
                toggleEditMode();
                break;
        }
    }

    /**
     * 切换编辑模式取消编辑模式
     */
    private void toggleEditMode() {
        adapter.toggleEdit();
        if (adapter.isEditing()) {
            ivEdit.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new ShowCancelEditEvent(0));
            llEditMenu.setVisibility(View.VISIBLE);

        } else {
            ivEdit.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(1));
            llEditMenu.setVisibility(View.GONE);

        }
    }

    /**
     * 切换编辑按钮
     */
    private void setEditMenuVisible(boolean visible) {
        adapter.resetEdit();
        if (!visible) {
            ivEdit.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(0));
            llEditMenu.setVisibility(View.GONE);
        } else {
            ivEdit.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            llEditMenu.setVisibility(View.GONE);
            EventBus.getDefault().post(new ShowCancelEditEvent(1));
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        adapter.selectAll();
    }

    /**
     * Deletes the selected items through the adapter, sets the controls from the remaining count
     * (which calls resetEdit), then calls toggleEditMode, which flips the adapter's state again
     * and sets the views from the resulting isEditing.
     */
    private void onDeleteFinished() {
        adapter.deleteSelected();
        if (adapter.getItemCount() == 0) {
            setEditMenuVisible(false);
        } else {
            setEditMenuVisible(true);
        }
        toggleEditMode();
    }

    @Override
    protected void onLazyDestroy() {
        super.onLazyDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter is released after unregistering, so no event handler runs against it
        // afterwards.
        adapter.release();
    }

    /**
     * Called by the adapter when the selection changes. True shows "反选" with the yes icon; false
     * shows "全选" with the no icon.
     */
    @Override
    public void updateSelectAllText(boolean isAll) {
        if (isAll) {
            tvSelectAll.setText("反选");
            Drawable cancel = context.getResources().getDrawable(R.mipmap.yes);
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // its minimum size first; without them it would draw with zero size.
            cancel.setBounds(0, 0, cancel.getMinimumWidth(), cancel.getMinimumHeight());
            tvSelectAll.setCompoundDrawables(cancel, null, null, null);
        } else {
            tvSelectAll.setText("全选");
            Drawable cancel = context.getResources().getDrawable(R.mipmap.no);
            cancel.setBounds(0, 0, cancel.getMinimumWidth(), cancel.getMinimumHeight());
            tvSelectAll.setCompoundDrawables(cancel, null, null, null);
        }
    }

    @Override
    public void onConfirm() {
        // The adapter deletes first; refreshList then reloads the list from TasksManager and sets
        // the edit controls from the new count.
        onDeleteFinished();
        refreshList();
    }

    @Override
    public void onCancel() {
        // deleteDialog is assigned only in onClick, so this guard covers a cancel that arrives
        // before any dialog was made.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    /**
     * 编辑事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(DownloadEditEvent event) {
        // Only position 0 is handled, and only when there is at least one item, so an empty list
        // is never put into edit mode by this event.
        if (event.position == 0 && adapter.getItemCount() > 0) {
            toggleEditMode();
        }
    }

    /**
     * 编辑事件处理是否显示编辑按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(DownloadEditIsShowEvent event) {
        // Only position 0 triggers a reload; any other position is ignored.
        if (event.position == 0) {
            refreshList();
        }
    }
}
