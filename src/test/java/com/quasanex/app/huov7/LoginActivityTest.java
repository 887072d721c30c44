package com.quasanex.app.huov7;

import android.widget.EditText;

import com.liang530.control.LoginControl;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity signIn(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordKeepsTheSessionAndCloses() throws Exception {
        final LoginActivity activity = signIn("test", "123456");
        TestServer.waitFor(() -> activity.isFinishing());
        assertNotNull(LoginControl.getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        final LoginActivity activity = signIn("test", "wrong");
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(LoginControl.getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFormSendsNothing() {
        signIn("", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
    }
}
