/*
 * ApiManager.execute supplies one that posts onNext and onError to the main thread.
 */
package unnamed;

/**
 * Receives a subscription, then any number of values, then at most one terminal signal.
 */
public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
