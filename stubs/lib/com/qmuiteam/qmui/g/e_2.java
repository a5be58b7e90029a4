package com.qmuiteam.qmui.g;

import android.content.Context;

/**
 * Stand-in for QMUI's display helper, under the short name that the code calls.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * dp to px, rounded.
     */
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
