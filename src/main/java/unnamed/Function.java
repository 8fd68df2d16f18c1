/*
 * A single-method mapping that may throw checked exceptions, usable as a lambda.
 */
package unnamed;

/**
 * Maps one value to another; may throw.
 */
public interface Function<T, R> {
    R apply(T t) throws Exception;
}
