package unnamed;

/**
 * Argument checks.
 */
public final class tQ {
	private tQ() {
	}

	/** Returns reference, or throws NullPointerException when it is null. */
	public static <T> T v(T reference) {
		return ObjectHelper.requireNonNull(reference, "null reference");
	}
}
