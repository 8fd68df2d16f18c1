/*
 * Splits an upstream sequence into windows. Each value from the boundary source opens a new
 * UnicastSubject, which is emitted downstream. A window closes when the source that
 * closingSelector returns for that value emits its first item or completes. Upstream items go to
 * every open window. WindowMainSubscriber serializes the work: boundary values, window closings
 * and, under contention, upstream items are queued and handled by one drainLoop at a time through
 * enter and leave. windowCount starts at 1 for the main subscription and grows with each open
 * window, so upstream is disposed only after all windows close.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundaryObservable<T, B, V>
        extends AbstractObservable<T, ApiCall<T>> {
    final ObservableSource<B> boundary;
    final Function<? super B, ? extends ObservableSource<V>> closingSelector;
    /**
     * Capacity hint passed to each window's UnicastSubject.
     */
    final int bufferSize;
    public WindowBoundaryObservable(ObservableSource<T> source,
            ObservableSource<B> boundary,
            Function<? super B, ? extends ObservableSource<V>> closingSelector,
            int bufferSize) {
        super(source);
        this.boundary = boundary;
        this.closingSelector = closingSelector;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super ApiCall<T>> observer) {
        // Downstream is wrapped in a SerializedObserver because windows are emitted from drainLoop
        // while terminal signals come from onComplete and onError.
        source.subscribe(
                new WindowMainSubscriber<>(
                        new SerializedObserver<>(observer),
                        boundary, closingSelector, bufferSize));
    }

    // Queued signal: a window to close, or a boundary value that opens a new window.
    static final class WindowItem<T, B> {
        /**
         * A non-null window means close that window; a null window with a boundary value means
         * open a new one.
         */
        final UnicastSubject<T> window;
        final B value;
        
        WindowItem(UnicastSubject<T> window, B value) {
            this.window = window;
            this.value = value;
        }
    }

    static final class WindowMainSubscriber<T, B, V>
            extends QueueDrainObserver<T, Object, ApiCall<T>>
            implements Disposable {
        /**
         * Holds the BoundaryObserver so that dispose and disposeAll can cancel the boundary
         * subscription.
         */
        final AtomicReference<Disposable> boundaryDisposable = new AtomicReference<>();
        /**
         * Open references: 1 for the main subscription plus one per open window.
         */
        final AtomicLong windowCount = new AtomicLong();
        final AtomicBoolean cancelled = new AtomicBoolean();
        Disposable upstream;
        final ObservableSource<B> boundary;
        final Function<? super B, ? extends ObservableSource<V>> closingMapper;
        final int bufferSize;
        final CompositeDisposable windowDisposables;
        /**
         * Read only in drainLoop or in the fastEnter path of onNext, which the enter/leave
         * protocol keeps from running at the same time.
         */
        final List<UnicastSubject<T>> windows;
        WindowMainSubscriber(Observer<? super ApiCall<T>> downstream,
                ObservableSource<B> boundary,
                Function<? super B, ? extends ObservableSource<V>> closingMapper,
                int bufferSize) {
            super(downstream, new SpscLinkedArrayQueue<>());
            this.boundary = boundary;
            this.closingMapper = closingMapper;
            this.bufferSize = bufferSize;
            this.windowDisposables = new CompositeDisposable();
            this.windows = new ArrayList<>();
            windowCount.lazySet(1);
        }

        @Override
        public void dispose() {
            // Acts once. The boundary is cancelled at once, but upstream waits for open windows;
            // with two windows open the count goes from 3 to 2 and upstream stays subscribed.
            if (cancelled.compareAndSet(false, true)) {
                
                DisposableHelper.dispose(boundaryDisposable);
                
                if (windowCount.decrementAndGet() == 0) {
                    upstream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled.get();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                
                // Downstream gets this before the boundary is subscribed, so a dispose made inside
                // onSubscribe is seen by the check below.
                downstream.onSubscribe(this);
                
                if (cancelled.get()) {
                    return;
                }
                
                BoundaryObserver<T, B> boundaryObserver = new BoundaryObserver<>(this);
                // compareAndSet from null fails if dispose has already run on this reference, and
                // then the boundary is never subscribed.
                if (boundaryDisposable.compareAndSet(null, boundaryObserver)) {
                    boundary.subscribe(boundaryObserver);
                }
            }
        }

        @Override
        public void accept(Observer<? super ApiCall<T>> a, Object v) {
            
        }
        void windowClosed(WindowEndObserver<T, V> endObserver) {
            // Stops tracking the finished closing observer, then queues a close item for its
            // window; drainLoop completes the window.
            windowDisposables.delete(endObserver);

            queue.offer(new WindowItem<T, V>(endObserver.window, null));

            if (enter()) {
                drainLoop();
            }
        }

        void disposeAll() {
            // Cancels every closing observer and the boundary, but not upstream.
            windowDisposables.dispose();
            DisposableHelper.dispose(boundaryDisposable);
        }
        
        void drainLoop() {
            SpscLinkedArrayQueue<Object> q = queue;
            Observer<? super ApiCall<T>> observer = downstream;
            List<UnicastSubject<T>> ws = windows;
            
            // missed counts pending work; leave(-missed) returns what was added meanwhile, and the
            // loop exits only at zero.
            int missed = 1;
            
            for (;;) {
                
                // done is read before polling, so an empty queue after a set flag means no items
                // remain.
                boolean d = done;
                
                Object o = q.poll();
                
                boolean empty = o == null;
                
                // On termination every open window receives the same error or completion, and the
                // list is then cleared.
                if (d && empty) {
                    disposeAll();
                    Throwable err = error;
                    if (err != null) {
                        for (UnicastSubject<T> w : ws) {
                            w.onError(err);
                        }
                    } else {
                        for (UnicastSubject<T> w : ws) {
                            w.onComplete();
                        }
                    }
                    ws.clear();
                    return;
                }
                
                if (empty) {
                    missed = leave(-missed);
                    if (missed == 0) {
                       break; 
                    }
                    continue;
                }
                
                if (o instanceof WindowItem) {
                    @SuppressWarnings("unchecked")
                    WindowItem<T, B> item = (WindowItem<T, B>)o;
                    
                    UnicastSubject<T> itemWindow = item.window;
                    
                    // An item carrying a window closes that window.
                    if (itemWindow != null) {
                        // remove returns false for a window that is already gone, so a duplicate
                        // close does not decrement windowCount twice.
                        if (ws.remove(itemWindow)) {
                            itemWindow.onComplete();
                            
                            // Zero means the main reference was already released by dispose or a
                            // terminal signal; e.g. dispose took 2 to 1, and this close takes it
                            // to 0.
                            if (windowCount.decrementAndGet() == 0) {
                                disposeAll();
                                return;
                            }
                        }
                        continue;
                    }
                    
                    // After cancellation, boundary values open no new windows.
                    if (cancelled.get()) {
                        continue;
                    }
                    
                    // Otherwise the boundary value opens a new window.
                    UnicastSubject<T> w = UnicastSubject.create(bufferSize);

                    ws.add(w);
                    // The window is emitted downstream before its closing source is requested.
                    observer.onNext(w);

                    ObservableSource<V> closing;

                    try {
                        closing = ObjectHelper.requireNonNull(closingMapper.apply(item.value), "The ObservableSource supplied is null");
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        // A failing closingSelector stops further window opening and errors
                        // downstream; the window just emitted stays in the list.
                        cancelled.set(true);
                        observer.onError(e);
                        continue;
                    }

                    WindowEndObserver<T, V> endObserver = new WindowEndObserver<>(this, w);
                    // add returns false once the composite is disposed; then the closing source is
                    // not subscribed and the count is not raised.
                    if (windowDisposables.add(endObserver)) {
                        // Incremented before subscribing, so a closing source that completes
                        // synchronously cannot drive the count below the number of windows still
                        // open.
                        windowCount.getAndIncrement();

                        closing.subscribe(endObserver);
                    }
                } else {
                    for (UnicastSubject<T> w : ws) {
                        // Queued upstream items are unwrapped and delivered to each open window.
                        w.onNext(NotificationLite.getValue(o));
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            // Ignores a second completion, whether from upstream or from the boundary observer.
            if (done) {
                return;
            }
            done = true;
            // If another drain is running, that drain sees done and terminates the windows itself.
            if (enter()) {
                drainLoop();
            }
            // Releases the main reference; with no windows open the count reaches zero and the
            // closing observers are cancelled.
            if (windowCount.decrementAndGet() == 0) {
                windowDisposables.dispose();
            }
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error is sent to ErrorHandler instead of downstream.
            if (done) {
                ErrorHandler.report(t);
                return;
            }
            error = t;
            done = true;
            if (enter()) {
                drainLoop();
            }
            if (windowCount.decrementAndGet() == 0) {
                windowDisposables.dispose();
            }
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // With no drain in progress, the item goes straight to the windows; a nonzero
            // leave(-1) means other work was queued meanwhile, and drainLoop handles it.
            if (fastEnter()) {
                for (UnicastSubject<T> w : windows) {
                    w.onNext(t);
                }
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                // Under contention the item is queued, wrapped by NotificationLite, for the
                // running drain.
                queue.offer(NotificationLite.next(t));
                if (!enter()) {
                    return;
                }
            }
            drainLoop();
        }

        void onBoundaryError(Throwable e) {
            // A boundary or closing-source failure cancels upstream and every closing observer,
            // then follows the normal error path.
            upstream.dispose();
            windowDisposables.dispose();
            onError(e);
        }

        void onBoundaryNext(B t) {
            // Queues an open item; windows are only created inside drainLoop.
            queue.offer(new WindowItem<T, B>(null, t));
            if (enter()) {
                drainLoop();
            }
        }
    }

    
    /**
     * Forwards boundary signals; boundary completion completes the whole operator, like upstream
     * completion.
     */
    static final class BoundaryObserver<T, B> extends DisposableObserver<B> {

        final WindowMainSubscriber<T, B, ?> parent;

        BoundaryObserver(WindowMainSubscriber<T, B, ?> parent) {
            this.parent = parent;
        }

        @Override
        public void onComplete() {
            parent.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            parent.onBoundaryError(t);
        }

        @Override
        public void onNext(B t) {
            parent.onBoundaryNext(t);
        }

    }

    static final class WindowEndObserver<T, V> extends DisposableObserver<V> {

        final WindowMainSubscriber<T, ?, V> parent;
        final UnicastSubject<T> window;

        /**
         * Set by the first terminal signal or item so that the window is closed at most once.
         */
        boolean done;

        WindowEndObserver(WindowMainSubscriber<T, ?, V> parent, UnicastSubject<T> window) {
            this.parent = parent;
            this.window = window;
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            parent.windowClosed(this);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorHandler.report(t);
                return;
            }
            done = true;
            parent.onBoundaryError(t);
        }

        @Override
        public void onNext(V t) {
            // The first item ends the window: the closing source is cancelled and the item is
            // treated as completion.
            dispose();
            onComplete();
        }

    }
}
