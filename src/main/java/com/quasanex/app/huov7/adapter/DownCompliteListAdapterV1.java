/*
 * Reuses the downloading list's rows, edit mode, selection and deletion for finished downloads. It
 * adapts the parent's callback to its own listener and offers its edit methods under other names.
 */
package com.quasanex.app.huov7.adapter;

import com.quasanex.app.huov7.down.TasksManagerModel;

import java.util.List;

/**
 * Rows of finished downloads: the same rows, selection and deletion as the downloading list.
 */
public class DownCompliteListAdapterV1 extends DownloadingListAdapterNew_Fragment {

    public interface SelectListener {
        void onSelectAllChanged(boolean isSelectAll);

        /** The selection is to be deleted. */
        void onItemsChanged();
    }

    public DownCompliteListAdapterV1(List<TasksManagerModel> data, final SelectListener listener) {
        // Bridges the parent's callback: each updateSelectAllText from the parent reaches
        // listener.onSelectAllChanged with the same flag.
        super(data, new DownloadingListAdapterNew_Fragment.SelectListener() {
            @Override
            public void updateSelectAllText(boolean isAll) {
                listener.onSelectAllChanged(isAll);
            }
        });
    }

    /**
     * Each of these three methods delegates straight to the parent: toggleEdit, isEditing and
     * resetEdit.
     */
    public void toggleEditMode() {
        toggleEdit();
    }

    public boolean isEditMode() {
        return isEditing();
    }

    public void resetEditMode() {
        resetEdit();
    }
}
