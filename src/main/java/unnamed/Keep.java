package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated element is kept by code shrinkers.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Keep {}
