/*
 * ApiCall implements it, and subscribe starts delivery to the given observer.
 */
package unnamed;

/**
 * A source of values that an Observer subscribes to.
 */
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
