package unnamed;

/**
 * Base of the providers of a screen's lifecycle-bound owners.
 */
public interface LifecycleProvider {
}
