package unnamed;

/**
 * A query run on behalf of a loader.
 */
interface or0 {
	Object b();

	/** Runs query and returns its result. */
	static Object a(or0 query) {
		return query.b();
	}
}
