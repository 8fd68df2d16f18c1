/*
 * Subclasses put signals in queue and call enter. The caller that gets true drains the queue,
 * passing items to accept. Callers that get false only raise wip, which tells the drainer more
 * work came. done and error carry the terminal state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of an operator that queues its signals and drains them on one thread at a time, counted by
 * a work-in-progress counter.
 */
public abstract class QueueDrainObserver<T, U, V> implements Observer<T> {
    protected final Observer<? super V> downstream;
    protected final SpscLinkedArrayQueue<U> queue;
    protected volatile boolean done;
    protected Throwable error;
    private final AtomicInteger wip = new AtomicInteger();

    protected QueueDrainObserver(Observer<? super V> downstream, SpscLinkedArrayQueue<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    /** True for the caller that must drain: no other drain was running. */
    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    /** True when no work is in progress or queued, and this caller now holds the drain. */
    public final boolean fastEnter() {
        // Checking with get first avoids a failing compareAndSet when work is already in progress.
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    /** Adds m (negative to release work) and returns the work still in progress. */
    public final int leave(int m) {
        // Example: the drainer enters (wip 1) and another signal arrives (wip 2). leave(-1)
        // returns 1, so it drains again. The next leave(-1) returns 0 and ends the drain.
        return wip.addAndGet(m);
    }

    public abstract void accept(Observer<? super V> a, U v);
}
