package unnamed;

/**
 * Marks how a Parcelable class is written: its creator, its constructor, and the id of each field.
 */
public @interface yW {
	/** The class, and the name of its creator. */
	@interface a {
		String creator();
	}

	/** The constructor the creator calls. */
	@interface b {
	}

	/** A field written under an id, read back through its getter. */
	@interface c {
		String getter();

		int id();
	}

	/** A constructor parameter read from the field with this id. */
	@interface e {
		int id();
	}
}
