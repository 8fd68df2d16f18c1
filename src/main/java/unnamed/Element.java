package unnamed;

/**
 * An element that an ElementSource supplies.
 */
public interface Element {
}
