/*
 * Takes one question group through start() and titles the screen with it.
 * KefuQuestionAndAnsListAdapter lists its questions and answers, and the list then jumps to the
 * position that was tapped.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.KefuQuestionAndAnsListAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.KfuBean;

/**
 * 客服中心 问题详情: the questions of one group with their answers, scrolled to the one tapped.
 */
public class KeFuDetailActivity extends ImmerseActivity {

    public static void start(Context context, KfuBean.DataBean.QuestionBean questionBean, int position) {
        Intent intent = new Intent(context, KeFuDetailActivity.class);
        intent.putExtra("question", questionBean);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_fu_detail);
        KfuBean.DataBean.QuestionBean questionBean =
                (KfuBean.DataBean.QuestionBean) getIntent().getSerializableExtra("question");
        // A missing extra gives an empty title, and the adapter still receives the null bean.
        initTitle(questionBean != null ? questionBean.getTitle() : "");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new KefuQuestionAndAnsListAdapter(questionBean));
        // Scrolls right after the adapter is set. A missing position falls back to 0, the top.
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }
}
