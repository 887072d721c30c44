/*
 * Builds a four-column grid of every game type in the home recommend block, using the
 * HomeRmdListBean and type id passed to start(). MoreFenLeiItemAdapter marks the current type and
 * handles taps. The left title icon only closes the screen and leaves the selection unchanged.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MoreFenLeiItemAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.HomeRmdListBean;

/**
 * 全部分类 of the home recommend block: every game type, the current one marked. Tapping a type
 * tells the recommend block to load it (MoreFenLeiItemAdapter) and closes this screen.
 */
public class FloatRmdSelectActivity extends ImmerseActivity {

    public static void start(Context context, HomeRmdListBean listBean, int typeId) {
        Intent intent = new Intent(context, FloatRmdSelectActivity.class);
        intent.putExtra("listBean", listBean);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_rmd_select);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // typeId falls back to 0 when it is absent. A missing bean reaches the adapter as null.
        recyclerView.setAdapter(new MoreFenLeiItemAdapter(
                (HomeRmdListBean) getIntent().getSerializableExtra("listBean"),
                getIntent().getIntExtra("typeId", 0)));
    }
}
