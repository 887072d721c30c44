/*
 * Builds a four-column grid of game types from the HomeClassifyListBean passed to start(). The
 * position extra tells MoreClassifyItemAdapter which type to mark. The adapter also handles the
 * taps.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MoreClassifyItemAdapter;
import com.quasanex.app.huov7.model.HomeClassifyListBean;

/**
 * 全部分类: every game type of the classify tab in a floating grid, the current tab marked. A tap
 * broadcasts the chosen type to the classify tab (MoreClassifyItemAdapter) and closes this screen.
 */
public class FloatClassifySelectActivity extends Activity {

    public static void start(Context context, HomeClassifyListBean classifyData, int position) {
        Intent starter = new Intent(context, FloatClassifySelectActivity.class);
        starter.putExtra("classifyData", classifyData);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_classify_select);
        // The generic findViewById infers RecyclerView from the assignment, so no cast is needed.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The bean is read back with getSerializableExtra and cast. A missing bean reaches the
        // adapter as null, and a missing position falls back to 0.
        recyclerView.setAdapter(new MoreClassifyItemAdapter(
                (HomeClassifyListBean) getIntent().getSerializableExtra("classifyData"),
                getIntent().getIntExtra("position", 0)));
    }
}
