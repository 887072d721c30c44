/*
 * Task-list screen that hosts a MineTaskFragment under an image title. The launch extras choose
 * the mode. With no "from" extra, or from 0, the fragment gets (false, 0) and a fixed title image.
 * Any other from passes (true, taskId) and uses res_id as the title image. start and
 * startWithExtras build these two kinds of launch.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.MineTaskFragment;

/**
 * 任务列表
 */
public class MineTaskListActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleName)
    ImageView iv_titleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huo_sdk_rl_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        initFragment();
    }

    private void initFragment() {
        tvTitleName.setVisibility(View.GONE);
        iv_titleName.setVisibility(View.VISIBLE);
        // Missing extras read as 0; start sends none, so it always takes the first branch.
        int from = getIntent().getIntExtra("from",0);
        int res_id = getIntent().getIntExtra("res_id",0);
        int taskId = getIntent().getIntExtra("taskId",0);
        if (from==0){
            // replace swaps out whatever sits in fl_fragment, so when onCreate runs again after
            // recreation, a new fragment takes the place of the restored one.
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment, MineTaskFragment.newInstance(false, 0))
                    .commit();
            iv_titleName.setBackgroundResource(R.mipmap.ic_title_task_list);
        }else {
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_fragment, MineTaskFragment.newInstance(true, taskId))
                    .commit();

            // A res_id of 0 clears the background, leaving no title image.
            iv_titleName.setBackgroundResource(res_id);
        }

    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }

    public static void start(Context context){
        Intent intent =new Intent(context,MineTaskListActivity.class);
        context.startActivity(intent);
    }

    /**
     * A non-zero from selects task mode. For example, from 1 and taskId 42 open the fragment with
     * (true, 42) and use res_id as the title image.
     */
    public static void startWithExtras(Context context,int from,int res_id,int taskId){
        Intent intent =new Intent(context,MineTaskListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("res_id",res_id);
        intent.putExtra("taskId",taskId);
        context.startActivity(intent);
    }
}
