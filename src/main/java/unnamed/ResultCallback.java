package unnamed;

/**
 * Callback for the result from requests.
 *
 * @param <R> The result of the request.
 */
public interface ResultCallback<R extends BaseResponse> {
    /**
     * Called with the result of the request.
     * @param result The result of the request.
     */
    void onResult(@NonNull R result);
}
