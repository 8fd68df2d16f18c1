package unnamed;

/**
 * Stand-in for the sign-in service's pending task result; that service is not rebuilt here.
 */
public interface TaskResult<T> {
}
