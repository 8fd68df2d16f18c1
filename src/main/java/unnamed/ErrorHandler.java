/*
 * Receives the errors that DisposableHelper.validate can't deliver to an observer.
 */
package unnamed;

/**
 * Takes errors that no observer can receive any more.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    /**
     * Hands the error to the current thread's uncaught-exception handler.
     */
    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        // A thread with no handler of its own returns its ThreadGroup here, which forwards the
        // error to the default handler or prints it.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
