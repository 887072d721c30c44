/*
 * Shows the days of a sign-in calendar in a RecyclerView. Only the current day can be tapped,
 * which calls signIn on the hosting SignInActivityV1 with that day's entry and its integral. The
 * current day is the first entry whose signed value is not "2". getItemCount recomputes it each
 * time it runs, and onBindViewHolder reads it.
 */
package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SignInResultBean;
import com.quasanex.app.huov7.ui.SignInActivityV1;
import com.liang530.application.BaseApplication;

import java.util.List;

public class SignInAdapterV1 extends RecyclerView.Adapter {
    private List<SignInResultBean.SignData> signDataList;
    /**
     * Stays at Integer.MAX_VALUE until getItemCount first runs. After that it holds a day number,
     * or -1.
     */
    private Integer currentDay = Integer.MAX_VALUE;

    public SignInAdapterV1(List<SignInResultBean.SignData> signDataList) {
        this.signDataList = signDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sign_in_v1, parent, false);
        // Both specs are 0, which is UNSPECIFIED mode with no size limit, so the row is measured
        // at its natural size.
        view.measure(0, 0);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvSignDay.setText(signDataList.get(position).getDay() + "");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = holder.itemView.getContext();
                // The entry is taken from the holder's adapter position at tap time. The call
                // happens only when the row's context is the SignInActivityV1 itself; in any other
                // host the tap does nothing.
                if (context instanceof SignInActivityV1) {
                    ((SignInActivityV1) context).signIn(signDataList.get(holder.getAdapterPosition()),
                            signDataList.get(holder.getAdapterPosition()).getIntegral());
                }
            }
        });
        // A recycled holder may have shown a signed day, so the unsigned look is set first.
        viewHolder.tvSignDay.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.widget_text_main));
        viewHolder.tvSignDay.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.drawable.mine_sign_day_bg));
        // "2" marks a day that is already signed
        if ("2".equals(signDataList.get(position).getSigned())) {
            viewHolder.itemView.setEnabled(false);
            viewHolder.tvSignDay.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.orange_1));
            viewHolder.tvSignDay.setBackground(BaseApplication.getInstance().getResources().getDrawable(R.mipmap.bg_signed));
        } else if (currentDay == signDataList.get(position).getDay()) {
            viewHolder.itemView.setEnabled(true);
        } else {
            viewHolder.itemView.setEnabled(false);
        }
    }

    private int findCurrentDay() {
        // Scans in list order. When every entry is marked "2", it returns -1.
        for (int i = 0; i < signDataList.size(); i++) {
            if (!"2".equals(signDataList.get(i).getSigned()))
                return signDataList.get(i).getDay();
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Refreshes currentDay as a side effect, so binding uses the day found at the latest count
        // query.
        currentDay = findCurrentDay();
        return signDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_day)
        TextView tvSignDay;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
