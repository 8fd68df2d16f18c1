package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated field is guarded by the lock that value names.
 */
@Retention(RetentionPolicy.CLASS)
public @interface qt {
    String value();
}
