/*
 * Shows each customer-service question with its answer in a RecyclerView, one row per entry of the
 * question bean's list. An entry holds the question at element 0 and the answer at element 1.
 * Escaped line breaks in the answer are turned into real ones before display. Row count and
 * binding read the same list and treat a null bean or list as empty.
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

/**
 * 客服中心 问题和答案item
 */
public class KefuQuestionAndAnsListAdapter extends RecyclerView.Adapter {
    KfuBean.DataBean.QuestionBean questionBean;
    public KefuQuestionAndAnsListAdapter(KfuBean.DataBean.QuestionBean questionBean) {
        this.questionBean = questionBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kefu_list_question_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder1, final int position) {

       if ( questionBean != null  && questionBean.getQuestion() != null  && questionBean.getQuestion().get(position) != null) {
           ViewHolder holder = (ViewHolder) holder1;
           //问题描述
           holder.tv_question.setText(questionBean.getQuestion().get(position).get(0) != null ? questionBean.getQuestion().get(position).get(0) : "");
           // Element 1 is read without a size check, so every entry must have at least two
           // elements.
           String ans = questionBean.getQuestion().get(position).get(1);
           if (ans != null ) {
               // The text carries the two characters backslash and n where a line should break.
               // For example, a backslash-n between "Step 1" and "Step 2" becomes a real line
               // break, which puts them on two lines.
               ans = ans.replace("\\n", "\n");
           }
           // A missing answer clears what a recycled row showed.
           holder.tv_answer.setText(ans != null ? ans : "");

           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   //item点击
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
        @BindView(R.id.tv_answer)
        TextView tv_answer;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
