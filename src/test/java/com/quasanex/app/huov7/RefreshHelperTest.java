package com.quasanex.app.huov7;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Paging rules of the refresh helper that every list screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class RefreshHelperTest {
    private final List<Integer> requested = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private MVCSwipeRefreshHelper helper;
    private RecyclerView list;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshLayout layout = new SwipeRefreshLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        layout.addView(list);
        activity.setContentView(layout);
        helper = new MVCSwipeRefreshHelper(layout);
        helper.init();
        helper.setAdvRefreshListener(new AdvRefreshListener() {
            @Override
            public void getPageData(int page) {
                requested.add(page);
            }
        });
        helper.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(500, 1000));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
    }

    /** The user scrolls the list to its end, which asks for the next page. */
    private void scrollToEnd() {
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
    }

    @Test
    public void pagesAppendUntilTheLastAndFailureRetriesThePage() {
        helper.refresh();
        assertEquals(Arrays.asList(1), requested);
        helper.resultLoadData(shown, Arrays.asList("a", "b"), 3);
        assertEquals(Arrays.asList("a", "b"), shown);

        scrollToEnd();
        assertEquals(2, (int) requested.get(1));
        helper.resultLoadData(shown, null, 3);          // failure keeps the rows
        assertEquals(2, shown.size());
        scrollToEnd();
        assertEquals(2, (int) requested.get(2));        // the same page again
        helper.resultLoadData(shown, Arrays.asList("c"), 3);
        scrollToEnd();
        helper.resultLoadData(shown, Arrays.asList("d"), 3);
        assertEquals(Arrays.asList("a", "b", "c", "d"), shown);

        int asked = requested.size();
        scrollToEnd();                       // page 3 of 3 was the last
        assertEquals(asked, requested.size());

        helper.refresh();                               // a pull starts again at page 1
        helper.resultLoadData(shown, Arrays.asList("x"), 1);
        assertEquals(Arrays.asList("x"), shown);
    }
}
