package unnamed;

/**
 * Supplies the elements. The result is declared non-null.
 */
public interface ElementSource {

    /**
     * Retrieve the elements.
     */
    @Keep
    @NonNull
    Element[] getElements();
}
