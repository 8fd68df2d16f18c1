package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated element may be null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {}
