package com.quasanex.app.huov7;

import android.content.Intent;

import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsMainFrameWithTabBar() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AileApplication);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(activity.findViewById(R.id.rl_tab_main).isSelected());
        assertEquals("分类", ((android.widget.TextView) activity.findViewById(R.id.tv_tab_server)).getText().toString());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.rl_tab_rebate).getVisibility());
    }

    @Test
    public void tabTapSelectsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_tab_service).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();   // ButterKnife's debounce takes taps again in later tests
        assertTrue(activity.findViewById(R.id.rl_tab_service).isSelected());
        assertFalse(activity.findViewById(R.id.rl_tab_main).isSelected());
    }
}
