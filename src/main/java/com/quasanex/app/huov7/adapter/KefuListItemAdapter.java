/*
 * Lists customer-service questions in a RecyclerView, one row per entry of the question bean's
 * question list, and shows each entry's first element as the question text. Tapping a row hands
 * the whole bean and the row position to KeFuDetailActivity, so the detail screen can find the
 * same entry. Row count and binding read the same list, and both treat a null bean or list as
 * empty.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.KfuBean;
import com.quasanex.app.huov7.ui.KeFuDetailActivity;

/**
 * 客服中心 问题item
 */
public class KefuListItemAdapter extends RecyclerView.Adapter {
    KfuBean.DataBean.QuestionBean questionBean;
    public KefuListItemAdapter(KfuBean.DataBean.QuestionBean questionBean) {
        this.questionBean = questionBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kefu_list_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder1, final int position) {

       // position is below getItemCount, so get reads an existing entry. Each entry is itself a
       // list whose element 0 is the question.
       if ( questionBean != null  && questionBean.getQuestion() != null  && questionBean.getQuestion().get(position) != null) {
           ViewHolder holder = (ViewHolder) holder1;
           //问题描述
           holder.tv_question.setText(questionBean.getQuestion().get(position).get(0) != null ? questionBean.getQuestion().get(position).get(0) : "");

           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   //item点击
                   KeFuDetailActivity.start(v.getContext(),questionBean,position);
               }
           });
       }

    }

    @Override
    public int getItemCount() {

        return questionBean!= null && questionBean.getQuestion() != null ? questionBean.getQuestion().size() :0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView tv_question;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
