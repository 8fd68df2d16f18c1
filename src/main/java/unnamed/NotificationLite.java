/*
 * next and getValue are identity operations: a value is stored as itself and cast back on reading,
 * so null stays null.
 */
package unnamed;

/**
 * Wraps a value for a queue that also carries other signals; the value stands for itself.
 */
public final class NotificationLite {
    private NotificationLite() {
    }

    public static <T> Object next(T value) {
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        return (T) o;
    }
}
