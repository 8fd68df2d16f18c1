/*
 * Stores the single subscription from onSubscribe in upstream. dispose swaps in
 * DisposableHelper.DISPOSED, which isDisposed checks for.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer whose dispose releases the subscription it was given.
 */
public abstract class DisposableObserver<T> implements Observer<T>, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        // A second subscription, or one that arrives after dispose has already marked the slot, is
        // disposed at once.
        if (!upstream.compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
