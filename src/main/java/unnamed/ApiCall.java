/*
 * Every subscription goes through the final subscribe, which checks the observer before the
 * subclass's subscribeActual runs.
 */
package unnamed;

/**
 * Base of the reactive types: a source whose subscribe hands each observer to subscribeActual.
 * The app's API calls return one.
 */
public abstract class ApiCall<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Observer<? super T> observer) {
        // Because a null observer is rejected here, subscribeActual implementations can use the
        // observer without checking it.
        ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);
}
