/*
 * CompositeDisposable implements it, and delete returns whether the disposable was held.
 */
package unnamed;

/**
 * Holds disposables; a finished one removes itself with delete.
 */
public interface DisposableContainer {
    boolean delete(Disposable d);
}
