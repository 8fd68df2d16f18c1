/*
 * ApiManager.execute calls onResult or onError on the main thread. Subclasses override onSuccess
 * to use the answer, and the default onError only logs the failure.
 */
package unnamed;

import android.util.Log;

/**
 * Callback of an API call: onResult hands the server's answer to onSuccess, onError gets a failed call.
 */
public abstract class ApiCallback<T extends BaseResponse> implements ResultCallback<T> {
    @Override
    public void onResult(T result) {
        onSuccess(result);
    }

    public void onSuccess(T result) {
    }

    public void onError(Throwable e) {
        Log.e("ApiCallback", "request failed", e);
    }
}
