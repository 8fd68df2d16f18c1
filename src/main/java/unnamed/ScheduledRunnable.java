/*
 * Wraps a Runnable for scheduling and keeps three slots in an atomic array: the parent container,
 * the scheduler's Future and the thread running the task. Each slot moves from its live value to a
 * terminal marker by compare-and-set, so run, setFuture and dispose can race in any order. run
 * reports failures instead of throwing. It then removes itself from the parent and marks the
 * future slot DONE, unless that slot is already disposed. dispose cancels the future, interrupting
 * only when it is called from another thread, and removes the task from its parent.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    private static final long serialVersionUID = -6120223772001106981L;
    
    final Runnable runnable;
    
    // Slots: parent container, scheduled future, running thread.
    static final int PARENT_INDEX = 0;
    static final int FUTURE_INDEX = 1;
    static final int THREAD_INDEX = 2;
    
    /**
     * Marker objects are compared by identity and never equal a real parent or future.
     */
    static final Object PARENT_DISPOSED = new Object();
    static final Object SYNC_DISPOSED = new Object();
    static final Object ASYNC_DISPOSED = new Object();
    static final Object DONE = new Object();
    
    public ScheduledRunnable(Runnable runnable, DisposableContainer parent) {
        super(3);
        this.runnable = runnable;
        lazySet(PARENT_INDEX, parent); 
    }
    
    @Override
    public Object call() {
        run();
        return null;
    }
    
    @Override
    public void run() {
        // Records the running thread so that dispose can tell a call from inside the task from a
        // call on another thread.
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            runnable.run();
        } catch (Throwable e) {
            ErrorHandler.report(e);
        } finally {
            lazySet(THREAD_INDEX, null);
            
            Object o = get(PARENT_INDEX);
            // The compare-and-set to DONE means only one of run and dispose deletes the task from
            // the parent; if dispose stored PARENT_DISPOSED first, it has already done so.
            if (o != PARENT_DISPOSED && compareAndSet(PARENT_INDEX, o, DONE)) {
                if (o != null) {
                    ((DisposableContainer)o).delete(this);
                }
            }
            for (;;) {
                o = get(FUTURE_INDEX);
                // A disposed marker is left in place; otherwise DONE is stored, with a retry if
                // setFuture changed the slot in between.
                if (o == SYNC_DISPOSED || o == ASYNC_DISPOSED || compareAndSet(FUTURE_INDEX, o, DONE)) {
                    break;
                }
            }
        }
    }
    
    /**
     * The future may arrive late: after run it is ignored, and after dispose it is cancelled at
     * once using the recorded interrupt choice.
     */
    public void setFuture(Future<?> future) {
        for (;;) {
            Object o = get(FUTURE_INDEX);
            if (o == DONE) {
                return;
            }
            if (o == SYNC_DISPOSED) {
                future.cancel(false);
                return;
            }
            if (o == ASYNC_DISPOSED) {
                future.cancel(true);
                return;
            }
            
            if (compareAndSet(FUTURE_INDEX, o, future)) {
                return;
            }
        }
    }
    
    @Override
    public boolean isDisposed() {
        Object o = get(PARENT_INDEX);
        // Reports true after normal completion as well as after dispose.
        return o == PARENT_DISPOSED || o == DONE;
    }
    
    @Override
    public void dispose() {
        
        for (;;) {
            Object o = get(FUTURE_INDEX);
            if (o == DONE || o == SYNC_DISPOSED || o == ASYNC_DISPOSED) {
                break;
            }
            
            // Interrupt only when disposed from a thread other than the running one.
            boolean async = get(THREAD_INDEX) != Thread.currentThread();
            
            Object d = async ? ASYNC_DISPOSED : SYNC_DISPOSED;
            
            if (compareAndSet(FUTURE_INDEX, o, d)) {
                if (o != null) {
                    ((Future<?>)o).cancel(async);
                }
                break;
            }
        }
        for (;;) {
            Object o = get(PARENT_INDEX);
            // A null parent means there is nothing to remove the task from.
            if (o == DONE || o == PARENT_DISPOSED || o == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, o, PARENT_DISPOSED)) {
                ((DisposableContainer)o).delete(this);
                return;
            }
        }
    }
}
