/*
 * Treats an AtomicReference as a single slot for the current disposable, where DISPOSED
 * permanently marks the slot as released. validate checks a new disposable before it is stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposal through an AtomicReference, with DISPOSED as the marker of a released slot.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean dispose(AtomicReference<Disposable> field) {
        // The cheap get skips the swap when the slot is already released. getAndSet then makes
        // sure only one racing caller disposes the old value and gets true.
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                // An empty slot is marked disposed as well, so a disposable that arrives later can
                // see that the slot was cancelled.
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when next may be taken: it is non-null and nothing was taken before.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHandler.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            ErrorHandler.report(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
