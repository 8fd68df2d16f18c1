/*
 * Lets code that catches Throwable rethrow the errors the JVM can't recover from, and keep
 * handling the rest.
 */
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Rethrows the errors that no caller should swallow.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
