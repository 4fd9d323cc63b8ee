// Stand-in for the androidx.databinding runtime: marks a module's data-binding trigger class.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
