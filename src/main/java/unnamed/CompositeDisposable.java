/*
 * Keeps a set of disposables under its own lock. dispose flips disposed, empties the set, then
 * disposes each entry. Anything added later is disposed right away, and add reports false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A container of disposables that are disposed together; one added after dispose is disposed at once.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
    private final Set<Disposable> resources = new HashSet<>();
    private boolean disposed;

    public boolean add(Disposable d) {
        synchronized (this) {
            if (!disposed) {
                resources.add(d);
                return true;
            }
        }
        // Disposed outside the lock, so another disposable's dispose code never runs while this
        // container is locked.
        d.dispose();
        return false;
    }

    @Override
    public synchronized boolean delete(Disposable d) {
        return resources.remove(d);
    }

    @Override
    public void dispose() {
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Copied and cleared under the lock, so a second dispose or a later delete finds
            // nothing left to release.
            list = new ArrayList<>(resources);
            resources.clear();
        }
        for (Disposable d : list) {
            d.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
