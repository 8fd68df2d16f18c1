/*
 * Drives the premium screen against AppServerStub and the billing stub. The list keeps the
 * server's wares that the store knows, in server order, with the store's names and prices. Buying
 * needs a logged-in, non-permanent user and launches billing with an order id from the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.lyt.addons.R;
import com.lyt.huiyuangoumai.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PremiumWareActivityTest {
    /**
     * The stub is one shared instance, so setUp clears its catalog, paid flag and last order id
     * before each test.
     */
    private final BillingClient store = BillingClient.getInstance();
    private AppServerStub server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        store.clear();
    }

    @After
    public void tearDown() {
        // Stops the server so the next test can start one on the same port.
        server.stop();
    }

    private static RecyclerView wares(PremiumWareActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_ware);
        // Loading is asynchronous, so this waits until rows appear or the failure text shows,
        // whichever outcome comes.
        Screens.await(() -> list.getChildCount() > 0 || activity.findViewById(R.id.tv_load_fail).getVisibility() == View.VISIBLE);
        return list;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersWaresThatTheStoreKnows() throws Exception {
        server.addWare("year", "server year");
        server.addWare("retired", "server retired");
        server.addWare("month", "server month");
        // The server order is year, retired, month, while the store got month first. The rows come
        // out Yearly then Monthly, so server order wins, and retired, which the store lacks, is
        // dropped.
        store.addProduct("month", "Monthly", "$1.99");
        store.addProduct("year", "Yearly", "$9.99");
        PremiumWareActivity activity = Robolectric.setupActivity(PremiumWareActivity.class);
        RecyclerView list = wares(activity);
        assertEquals(2, list.getChildCount());
        // Name and price come from the store's product, not from the server's ware name.
        assertEquals("Yearly", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("$9.99", text(list.getChildAt(0), R.id.tv_price));
        assertEquals("Monthly", text(list.getChildAt(1), R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_load_fail).getVisibility());
        assertNull(((WareAdapter) list.getAdapter()).getSelectedItem());
        // The adapter's selection changes at once, but the rows show it only after
        // notifyDataSetChanged rebinds them, so that is awaited below.
        list.getChildAt(1).performClick();
        assertEquals("month", ((WareAdapter) list.getAdapter()).getSelectedItem().getProductId());
        Screens.await(() -> list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());
    }

    @Test
    public void showsTheFailureTextWhenTheStoreKnowsNoWare() throws Exception {
        // The only server ware is unknown to the store, so nothing is left to list.
        server.addWare("retired", "server retired");
        store.addProduct("month", "Monthly", "$1.99");
        PremiumWareActivity activity = Robolectric.setupActivity(PremiumWareActivity.class);
        wares(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_load_fail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_ware).getVisibility());
    }

    @Test
    public void toastsWhenTheServerFails() throws Exception {
        // Stopped before the screen starts, so its ware request fails.
        server.stop();
        Robolectric.setupActivity(PremiumWareActivity.class);
        Screens.await(() -> "request failed\uff0c please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buysTheSelectedWareForTheUsersOrder() throws Exception {
        server.addWare("month", "server month");
        store.addProduct("month", "Monthly", "$1.99");
        ActivityController<PremiumWareActivity> controller = Robolectric.buildActivity(PremiumWareActivity.class).setup();
        PremiumWareActivity activity = controller.get();
        TextView enter = activity.findViewById(R.id.bt_enter);
        assertEquals("Unlock Premium", enter.getText().toString());

        // With no user yet, the click asks the user to log in and opens LoginActivity instead of
        // buying.
        enter.performClick();
        Screens.await(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String userId = server.addUser("buyer@example.com");
        // Logged in as a non-permanent user, and with purchases answered paid, the billing flow
        // succeeds and the user ends as a member.
        logIn(userId, false);
        server.setMember(userId, false);
        store.setPaid(true);
        wares(activity).getChildAt(0).performClick();
        enter.performClick();
        Screens.await(() -> MembershipManager.getInstance().isMember());
        Map<String, String> order = server.orders().get(0);
        assertEquals(userId, order.get("userId"));
        assertEquals("month", order.get("productId"));
        // The store was launched with the very order id the server created, which ties the
        // purchase to that order.
        assertEquals(order.get("orderId"), store.getLaunchedOrderId());
        // Pausing and resuming refreshes the button text for the new membership.
        controller.pause().resume();
        assertEquals("Renew now", enter.getText().toString());
    }

    @Test
    public void refusesAPermanentMember() throws Exception {
        server.addWare("month", "server month");
        store.addProduct("month", "Monthly", "$1.99");
        PremiumWareActivity activity = Robolectric.setupActivity(PremiumWareActivity.class);
        logIn(server.addUser("forever@example.com"), true);
        wares(activity).getChildAt(0).performClick();
        activity.findViewById(R.id.bt_enter).performClick();
        Screens.await(() -> "You are already a permanent member".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.orders().isEmpty());
        assertNull(store.getLaunchedOrderId());
    }

    private static void logIn(String userId, boolean permanent) {
        // Feeds a login answer built from JSON straight to MembershipManager; permanent sets both
        // member and permanentMember.
        MembershipManager.getInstance().updateUser(new Gson().fromJson(
                "{\"code\":0,\"userId\":\"" + userId + "\",\"member\":" + permanent + ",\"permanentMember\":" + permanent + "}", RegisterResponse.class));
    }
}
