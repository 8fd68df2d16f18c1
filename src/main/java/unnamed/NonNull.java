package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated element is never null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {}
