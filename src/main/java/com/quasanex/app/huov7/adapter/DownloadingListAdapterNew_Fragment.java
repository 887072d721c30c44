/*
 * Binds download tasks to rows, each with an icon, name, size and a GameItemDownView built from
 * the task's game. The adapter also holds an edit mode and a set of selected game ids. Taps,
 * selectAll, toggleEdit and resetEdit change that set, redraw every row and then report through
 * SelectListener whether all rows are selected. deleteSelected hands each selected task to
 * TasksManager.deleteTask and removes it from the same list the caller passed in.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.view.GameItemDownView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Rows of download tasks (icon, name, size and the game's download button). In edit mode a tap
 * on a row selects it; the selected tasks can be deleted.
 */
public class DownloadingListAdapterNew_Fragment extends RecyclerView.Adapter<DownloadingListAdapterNew_Fragment.ViewHolder> {

    public interface SelectListener {
        /** Whether every row is now selected. */
        void updateSelectAllText(boolean isAll);
    }

    /**
     * The caller's list, kept by reference. deleteSelected removes entries from it, so the caller
     * sees the removals.
     */
    private final List<TasksManagerModel> data;
    private final SelectListener listener;
    /**
     * Selection is keyed by game id rather than by position, so it stays with a task when rows
     * rebind or shift.
     */
    private final Set<String> selected = new HashSet<>();
    /**
     * Controls whether the select marks are shown and whether a row tap changes the selection.
     */
    private boolean editing;

    public DownloadingListAdapterNew_Fragment(List<TasksManagerModel> data, SelectListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TasksManagerModel model = data.get(position);
        GlideDisplay.display(holder.ivIcon, model.getIcon(), R.mipmap.ic_launcher);
        holder.tvName.setText(model.getGameName());
        holder.tvSize.setText(model.getSize());
        // A fresh GameBean is built from the task's fields, so the row's download button works on
        // the same game id as the task.
        GameBean gameBean = new GameBean();
        gameBean.setGameid(model.getGameId());
        gameBean.setIcon(model.getIcon());
        gameBean.setGamename(model.getGameName());
        gameBean.setSize(model.getSize());
        holder.downView.setGameBean(gameBean);
        // Outside edit mode the mark is hidden, but its image still follows the selection.
        holder.ivSelect.setVisibility(editing ? View.VISIBLE : View.GONE);
        holder.ivSelect.setImageResource(selected.contains(model.getGameId()) ? R.mipmap.yes : R.mipmap.no);
        // Set again on every bind, so the click handler always acts on the model now shown in this
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editing) {
                    return;
                }
                // remove returns false when the id was not selected, so one tap toggles: selected
                // ids drop out and the rest are added.
                if (!selected.remove(model.getGameId())) {
                    selected.add(model.getGameId());
                }
                // Redraws every row's mark before the listener hears the new all-selected state.
                notifyDataSetChanged();
                listener.updateSelectAllText(isAllSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private boolean isAllSelected() {
        // An empty list never counts as all selected. With 3 rows, 3 selected ids give true and 2
        // give false.
        return !data.isEmpty() && selected.size() == data.size();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Entering and leaving edit mode both clear the selection, and the listener is always told
     * "not all".
     */
    public void toggleEdit() {
        editing = !editing;
        selected.clear();
        notifyDataSetChanged();
        listener.updateSelectAllText(false);
    }

    public boolean isEditing() {
        return editing;
    }

    public void resetEdit() {
        editing = false;
        selected.clear();
        notifyDataSetChanged();
        listener.updateSelectAllText(false);
    }

    /** Selects every row, or, when all are selected already, none. */
    public void selectAll() {
        // Toggles between all and none. With 3 rows and 3 selected, all is false and the set ends
        // empty. With 2 of 3 selected, all is true and all 3 ids are added.
        boolean all = !isAllSelected();
        selected.clear();
        if (all) {
            for (TasksManagerModel model : data) {
                selected.add(model.getGameId());
            }
        }
        notifyDataSetChanged();
        listener.updateSelectAllText(isAllSelected());
    }

    /** Deletes the selected tasks and their files. */
    public void deleteSelected() {
        // Removal goes through the iterator, so entries can be taken out of data during the loop
        // without a ConcurrentModificationException.
        Iterator<TasksManagerModel> iterator = data.iterator();
        while (iterator.hasNext()) {
            TasksManagerModel model = iterator.next();
            if (selected.contains(model.getGameId())) {
                // TasksManager pauses the task, deletes its files, forgets it and tells the game's
                // listeners.
                TasksManager.getInstance().deleteTask(model);
                iterator.remove();
            }
        }
        // The deleted ids are dropped too, so none of them stays counted in the selection.
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears only the selection. Edit mode and the rows stay as they are.
     */
    public void release() {
        selected.clear();
    }

    /**
     * Caches the row's views, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvSize;
        GameItemDownView downView;
        ImageView ivSelect;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_down_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_down_name);
            tvSize = (TextView) itemView.findViewById(R.id.tv_down_size);
            downView = (GameItemDownView) itemView.findViewById(R.id.down_view);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_down_select);
        }
    }
}
