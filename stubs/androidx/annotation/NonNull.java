// Stand-in for androidx.annotation's NonNull (a marker for tools; nothing reads it at run time).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
