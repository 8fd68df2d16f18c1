package unnamed;

/**
 * Runtime exception that keeps its message in a public field.
 */
public class MessageException extends RuntimeException {
    /**
     * Error message for exception.
     */
    @NonNull
    public final String message;

    /**
     * Constructor.
     * @param message error message
     */
    MessageException(@NonNull String message) {
        // The message is stored both in the superclass and in the public field.
        super(message);
        this.message = message;
    }
}
