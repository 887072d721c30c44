package com.quasanex.app.huov7;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quasanex.app.huov7.provider.MineTaskDetailViewProvider;
import com.quasanex.app.huov7.ui.CertificationActivity;
import com.quasanex.app.huov7.ui.MineTaskListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The task screens: groups, a group's tasks, claiming coins once, a task's action. */
@RunWith(RobolectricTestRunner.class)
public class MineTaskFlowTest {
    @Rule public final TestServer server = new TestServer();

    private static RecyclerView rows(MineTaskListActivity activity, int count) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String coins(MineTaskListActivity activity) {
        return ((TextView) activity.findViewById(R.id.task_top_my_coin)).getText().toString();
    }

    @Test
    public void groupOpensItsTasksAndCoinsAreClaimedOnce() throws Exception {
        MineTasksTest.signIn("test", "123456");
        MineTaskListActivity groups = Robolectric.buildActivity(MineTaskListActivity.class).setup().get();
        rows(groups, 3).getChildAt(1).performClick();          // 新手任务
        TestServer.waitFor(() -> shadowOf(groups).peekNextStartedActivity() != null);
        Intent next = shadowOf(groups).getNextStartedActivity();
        MineTaskListActivity tasks = Robolectric.buildActivity(MineTaskListActivity.class, next).setup().get();
        RecyclerView list = rows(tasks, 4);
        assertEquals("我的金币：520", coins(tasks));

        list.getChildAt(2).findViewById(R.id.tv_task_status).performClick();   // 预约一款新游: done
        TestServer.waitFor(() -> "我的金币：530".equals(coins(tasks)));
        assertEquals("领取成功，获得10金币", ShadowToast.getTextOfLatestToast());

        new MineTaskDetailViewProvider().claimTaskCoin(203);
        TestServer.waitFor(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));

        rows(tasks, 4).getChildAt(1).findViewById(R.id.tv_task_status).performClick();  // 实名认证: not done
        assertEquals(CertificationActivity.class.getName(),
                shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
    }
}
