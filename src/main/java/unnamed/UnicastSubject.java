/*
 * Buffers values from its source in queue and passes them, then the terminal signal, to the one
 * subscriber through drain. Signals that come before subscription wait there, and dispose stops
 * delivery and empties the queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subject for one Observer: values and the terminal signal are buffered until it subscribes,
 * then replayed and forwarded. A second Observer gets an IllegalStateException.
 */
public final class UnicastSubject<T> extends ApiCall<T> implements Observer<T>, Disposable {
    final SpscLinkedArrayQueue<T> queue = new SpscLinkedArrayQueue<>();
    final AtomicBoolean once = new AtomicBoolean();
    /**
     * Counts drain requests; only the call that moves it from 0 runs the loop, and the others just
     * add work for that call.
     */
    final AtomicInteger wip = new AtomicInteger();
    volatile Observer<? super T> downstream;
    volatile boolean done;
    volatile boolean disposed;
    Throwable error;

    public static <T> UnicastSubject<T> create(int capacityHint) {
        return new UnicastSubject<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        if (!once.compareAndSet(false, true)) {
            observer.onSubscribe(DisposableHelper.DISPOSED);
            observer.onError(new IllegalStateException("Only a single observer allowed."));
            return;
        }
        // The observer gets this as its Disposable before downstream is set, so it can dispose
        // before any value is delivered; drain then replays what was queued.
        observer.onSubscribe(this);
        downstream = observer;
        drain();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done || disposed) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null");
        if (done || disposed) {
            return;
        }
        queue.offer(t);
        drain();
    }

    @Override
    public void onError(Throwable e) {
        if (done || disposed) {
            ErrorHandler.report(e);
            return;
        }
        error = e;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        if (done || disposed) {
            return;
        }
        done = true;
        drain();
    }

    /** Called by the subscribed Observer: drops the buffer and stops forwarding. */
    @Override
    public void dispose() {
        disposed = true;
        downstream = null;
        queue.clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            Observer<? super T> a = downstream;
            while (a != null && !disposed) {
                // done is read before polling, so a value offered before completion is already in
                // the queue, and an empty poll with d true means nothing is left.
                boolean d = done;
                T v = queue.poll();
                if (v != null) {
                    a.onNext(v);
                    continue;
                }
                if (d) {
                    downstream = null;
                    if (error != null) {
                        a.onError(error);
                    } else {
                        a.onComplete();
                    }
                }
                break;
            }
            // Subtracts the requests this pass covered. With one concurrent call wip goes from 2
            // to 1, so missed is 1 and the loop runs again; the next pass takes it from 1 to 0 and
            // ends.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }
}
