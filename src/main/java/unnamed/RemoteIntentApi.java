/*
 * Client interface configured with ClientOptions. Four of its six methods return TaskResult
 * values: a PendingIntent, purchase query results or a session start. Two read a result from a
 * returned Intent and can throw ApiException. Four members are deprecated.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public interface RemoteIntentApi extends ApiClient<ClientOptions> {

    @NonNull
    TaskResult<PendingIntent> getLaunchIntent(@NonNull LaunchIntentRequest request);

    @Deprecated
    @NonNull
    TaskResult<PurchaseQueryResult> queryPurchases(@NonNull PurchaseQuery request);

    @Deprecated
    @NonNull
    IntentResult parseIntentResult(@Nullable Intent data) throws ApiException;

    @Deprecated
    @NonNull
    TaskResult<PendingIntent> getIntentSender(@NonNull GetSignInIntentRequest request);

    @NonNull
    String getPurchaseFromIntent(@Nullable Intent data) throws ApiException;

    @Deprecated
    @NonNull
    TaskResult<Void> startSession();
}
