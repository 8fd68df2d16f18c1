/*
 * Drives the register part of LoginActivity against AppServerStub. The code button sends a
 * verification code to the address typed in ed_phone and counts down. bt_enter then registers with
 * that code and a password, logs in and finishes the screen. Server refusals and input checks show
 * as toasts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lyt.addons.R;
import com.lyt.huiyuangoumai.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private AppServerStub server;
    private LoginActivity activity;
    private TextView code;

    @Before
    public void setUp() throws Exception {
        // The server comes up and any login is cleared before the screen is created.
        server = Screens.startServer();
        activity = Robolectric.setupActivity(LoginActivity.class);
        code = activity.findViewById(R.id.tv_code);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void toast(String text) throws InterruptedException {
        Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendsTheCodeThenCountsDown() throws Exception {
        // The spaces around the address are trimmed, since the server holds the code under the
        // bare address.
        type(R.id.ed_phone, " new@example.com ");
        code.performClick();
        assertFalse(code.isEnabled());
        assertEquals("Sending...", code.getText().toString());
        // After the server answers, the text turns into a countdown ending in s.
        Screens.await(() -> code.getText().toString().endsWith("s"));
        assertEquals(6, server.codeFor("new@example.com").length());
        // Advancing the main looper by 61 seconds runs the countdown out and restores the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Resend", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void showsTheServersRefusalOfTheCode() throws Exception {
        server.addUser("taken@example.com");
        type(R.id.ed_phone, "taken@example.com");
        code.performClick();
        toast("This email is already registered");
        assertEquals("Get code", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        type(R.id.ed_phone, "new@example.com");
        code.performClick();
        Screens.await(() -> server.codeFor("new@example.com") != null);
        type(R.id.ed_yzm, server.codeFor("new@example.com"));
        type(R.id.ed_pwd, "secret1");
        // Retyped with a trailing space after the code was sent; registration still matches the
        // code, so the address is trimmed here too.
        type(R.id.ed_phone, "new@example.com ");
        activity.findViewById(R.id.bt_enter).performClick();
        toast("Login successful");
        assertTrue(activity.isFinishing());
        // The server's user1 is now the logged-in user.
        assertEquals("user1", MembershipManager.getInstance().getUserId());
    }

    @Test
    public void refusesAWrongCodeAndAnEmptyOne() throws Exception {
        type(R.id.ed_phone, "new@example.com");
        type(R.id.ed_pwd, "secret1");
        // Submitted before any code was requested or typed.
        activity.findViewById(R.id.bt_enter).performClick();
        toast("Please enter the verification code");
        code.performClick();
        Screens.await(() -> server.codeFor("new@example.com") != null);
        type(R.id.ed_yzm, "wrong");
        activity.findViewById(R.id.bt_enter).performClick();
        toast("The verification code is incorrect");
        // A wrong code leaves the screen open and nobody logged in.
        assertFalse(activity.isFinishing());
        assertNull(MembershipManager.getInstance().getUserId());
    }
}
