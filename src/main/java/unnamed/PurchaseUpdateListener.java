/*
 * Callback contract receiving a billing result and the possibly null list of purchases.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * 购买回调
 */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);
}
