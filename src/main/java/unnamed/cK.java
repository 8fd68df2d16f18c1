package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Equality and hash code of several values.
 */
public final class cK {
	private cK() {
	}

	public static boolean b(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public static int c(Object... values) {
		return Arrays.hashCode(values);
	}
}
