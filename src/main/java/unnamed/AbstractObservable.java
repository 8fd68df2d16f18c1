/*
 * Holds the upstream source that a subclass's subscribeActual subscribes to, while itself acting
 * as an ApiCall that emits U.
 */
package unnamed;

/**
 * An operator on an upstream source of T that emits U.
 */
public abstract class AbstractObservable<T, U> extends ApiCall<U> {
    protected final ObservableSource<T> source;

    protected AbstractObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
