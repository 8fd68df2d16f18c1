/*
 * dispose releases the resource, and isDisposed reports whether that has happened.
 */
package unnamed;

/**
 * A resource or subscription that can be released.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
