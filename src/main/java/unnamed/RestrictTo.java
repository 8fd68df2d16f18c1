/*
 * Class retention keeps it in class files for tools, but reflection at run time can't see it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated element is meant only for the given groups of callers.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RestrictTo {
    Group[] value();

    enum Group {
        LIBRARY_GROUP
    }
}
