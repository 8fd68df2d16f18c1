/*
 * Callback that receives a billing result together with a product details query result.
 */
package unnamed;

public interface BillingCallback {
    void onBillingResult(@NonNull com.android.billingclient.api.BillingResult billingResult, @NonNull com.android.billingclient.api.QueryProductDetailsResult productDetailsResult);
}
