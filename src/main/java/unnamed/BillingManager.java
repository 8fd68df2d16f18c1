/*
 * Connects the server's wares to the billing client. queryProductDetails maps wares to their
 * product ids. launchPurchase starts a flow tagged with the server's order id. onPurchasesUpdated
 * handles the flow's result and refreshes the membership through MembershipManager when the
 * purchase succeeded.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of the store: product details for the server's wares, and purchases.
 */
public class BillingManager implements PurchaseUpdateListener {
    private static final BillingManager instance = new BillingManager();
    private final BillingClient client = BillingClient.getInstance();

    public static BillingManager getInstance() {
        return instance;
    }

    /** Asks the store for the details of wares; callback gets those it knows. */
    public void queryProductDetails(List<WareListResponse.WareItem> wares, BillingCallback callback) {
        List<String> productIds = new ArrayList<>();
        // The ids keep the order of wares, duplicates included, and an empty list still goes to
        // the client.
        for (WareListResponse.WareItem ware : wares) {
            productIds.add(ware.getProductId());
        }
        client.queryProductDetails(productIds, callback::onBillingResult);
    }

    /** Starts the store's purchase of productId for the server's order orderId. */
    public void launchPurchase(Activity activity, String orderId, String productId) {
        client.launchBillingFlow(activity, productId, orderId, this::onPurchasesUpdated);
    }

    /** A paid purchase refreshes the membership, which the server grants for the order. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null purchase list is treated as a failure even when the response code is OK.
        if (billingResult.getResponseCode() != BillingResult.OK || purchases == null) {
            Log.i("BillingManager", "purchase not completed, response " + billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            Log.i("BillingManager", "purchased order " + purchase.getOrderId());
        }
        // Runs once per update, not once per purchase, and also for an OK result with an empty
        // list. It does nothing when no user is logged in.
        MembershipManager.getInstance().refreshMemberInfo();
    }
}
