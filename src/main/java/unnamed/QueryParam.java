/*
 * Parameter annotation kept at runtime that carries a string value and an encoded flag, which is
 * false unless set.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {
    String value();

    /**
     * 是否已编码
     *
     * @return true false
     */
    boolean encoded() default false;
}
