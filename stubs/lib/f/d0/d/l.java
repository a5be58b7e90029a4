package f.d0.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the short name under which the code calls kotlin's null checks: hands on to
 * kotlin-stdlib's Intrinsics.
 */
public final class l {

    private l() {
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void t(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
