package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for butterknife's annotation: marks a field that the screen's _ViewBinding fills.
 */
@Target(ElementType.FIELD)
public @interface BindView {
}
