/*
 * Shows saved search terms in a RecyclerView, limited to the last six entries that
 * SearchHistoryUtil reads from a writable database the adapter opens itself. Tapping a row posts a
 * SearchEvent carrying that row's term on the default EventBus. addHistory writes a term and then
 * reloads, so the shown list follows the database. reloadHistory swaps in a new list and redraws
 * every row. The database stays open until closeDatabase is called.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SearchEvent;
import com.quasanex.app.huov7.util.HistoryDBHelper;
import com.quasanex.app.huov7.util.SearchHistoryUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryV1Adapter extends RecyclerView.Adapter {
    final int viewTypeHeader = 0;
    final int viewTypeItem = 1;
    List<String> historyList = new ArrayList<>();
    private final SQLiteDatabase database;

    public SearchHistoryV1Adapter(Context context) {
        // The database handle lives in a field for the adapter's whole life and is used by
        // addHistory and reloadHistory until closeDatabase releases it.
        HistoryDBHelper historyDBHelper = new HistoryDBHelper(context, null, 1);
        database = historyDBHelper.getWritableDatabase();
        List<String> dbHistoryList = SearchHistoryUtil.getHistoryList(database);
        if (dbHistoryList != null) {
            // keep only the last six entries
            if (dbHistoryList.size() <= 6) {
                historyList.addAll(dbHistoryList);
            } else {
                // With ten entries this is subList(4, 10), which keeps indices 4 to 9 in the order
                // the helper returned them.
                historyList.addAll(dbHistoryList.subList(dbHistoryList.size() - 6, dbHistoryList.size()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_history_v1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (historyList == null || historyList.size() <= 0) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SearchEvent(historyList.get(position)));
            }
        });
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvHistoryItem.setText(historyList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports a separate type, but onCreateViewHolder ignores the type and inflates
        // the same row layout for every position.
        if (position == 0)
            return viewTypeHeader;
        else
            return viewTypeItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history_item)
        TextView tvHistoryItem;
        @BindView(R.id.iv_clear_item)
        ImageView ivClearItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void closeDatabase() {
        if (database != null && database.isOpen()) {
            // The isOpen check makes a repeated call do nothing.
            database.close();
        }
    }

    public void addHistory(String message) {
        SearchHistoryUtil.saveHistory(database, message);
        reloadHistory();
    }

    /**
     * This replaces the list with the last six entries the helper returns, as the constructor
     * does.
     */
    public void reloadHistory() {
        historyList.clear();
        historyList = SearchHistoryUtil.getHistoryList(database);
        // Math.max keeps the start at 0 for short lists. Four entries give subList(0, 4), and nine
        // give subList(3, 9).
        historyList = historyList.subList(Math.max(0, historyList.size() - 6), historyList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }
}
