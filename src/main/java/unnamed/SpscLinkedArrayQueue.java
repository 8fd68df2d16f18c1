/*
 * Adds nothing to ConcurrentLinkedQueue: offer appends without bound, and poll takes the oldest
 * element or gives null when empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The unbounded queue of a queue-drain operator; safe for several producers and one consumer.
 */
public final class SpscLinkedArrayQueue<T> extends ConcurrentLinkedQueue<T> {
    private static final long serialVersionUID = 1L;
}
