package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for butterknife's annotation: marks the method that the screen's _ViewBinding wires to
 * the clicks of these view ids.
 */
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value();
}
