/*
 * run calls query on the calling thread and returns its value unchanged.
 */
package unnamed;

/**
 * A query run on behalf of a loader.
 */
interface FlagQuery {
	Object query();

	/** Runs query and returns its result. */
	static Object run(FlagQuery query) {
		return query.query();
	}
}
