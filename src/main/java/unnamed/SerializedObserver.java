/*
 * Wraps an Observer so its onNext, onError and onComplete calls take this object's monitor one at
 * a time, and a done flag drops everything after the first terminal signal.
 */
package unnamed;

/**
 * Lets one signal at a time through to the downstream Observer, and none after a terminal one.
 */
public final class SerializedObserver<T> implements Observer<T> {
    final Observer<? super T> downstream;
    /**
     * Set under the monitor by the first onError or onComplete, and only read under it.
     */
    boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public synchronized void onNext(T t) {
        if (!done) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        synchronized (this) {
            if (!done) {
                done = true;
                downstream.onError(e);
                return;
            }
        }
        ErrorHandler.report(e);
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
