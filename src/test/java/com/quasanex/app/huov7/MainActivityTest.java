/*
 * Checks the main frame's bottom tabs under Robolectric, with the TestServer rule present for
 * every test: how MainActivity comes up from the launcher intent, how a tab click moves main_vp
 * and marks the tab selected, and how MainActivity.start with two positions selects both the outer
 * page and the home tab's inner page.
 */
package com.quasanex.app.huov7;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.rebate.ui.fragment.ServiceFragmentV1;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public final TestServer server = new TestServer();

    @Test
    public void launcherIntentStartsMainFrameOnTheHomeTab() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AileApplication);
        // The intent comes from the package manager, so it carries whatever the manifest declares
        // as the launcher entry.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_vp);
        // Four pages are expected, with home first and selected, the 分类 label on tv_tab_server and
        // the rebate tab hidden.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.rl_tab_main).isSelected());
        assertEquals("分类", ((TextView) activity.findViewById(R.id.tv_tab_server)).getText().toString());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_tab_rebate).getVisibility());
    }

    @Test
    public void tabTapSelectsItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_tab_service).performClick();
        TestServer.waitFor(() -> true);
        ViewPager pager = activity.findViewById(R.id.main_vp);
        assertEquals(2, pager.getCurrentItem());
        // Page 2 of main_vp must be ServiceFragmentV1, and the selected state must move from home
        // to service.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof ServiceFragmentV1);
        assertTrue(activity.findViewById(R.id.rl_tab_service).isSelected());
        assertFalse(activity.findViewById(R.id.rl_tab_main).isSelected());
    }

    @Test
    public void startWithTwoPositionsOpensTheHomeTabsInnerPage() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Switching to the mine tab first means the later checks can only pass if the new intent
        // brings the frame back to home.
        activity.findViewById(R.id.rl_tab_mine).performClick();
        MainActivity.start(activity, 0, 1);
        // start only records an intent; newIntent hands it to the running activity, as relaunching
        // it would.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        ViewPager home = activity.findViewById(R.id.recommend_top_vp);
        // Position 0 selects home in main_vp and position 1 the inner recommend_top_vp page; the
        // inner switch is waited for, while main_vp must stay on 0.
        TestServer.waitFor(() -> home.getCurrentItem() == 1);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_vp)).getCurrentItem());
    }
}
