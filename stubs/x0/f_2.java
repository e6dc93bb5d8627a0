/* Minified holder of compose foundation's context-menu UI (b column of items, a popup content; library kinds' calls, plain). */
package x0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    public static void b(m2.s_2 modifier, c_2 colors, Function1 content, Composer composer, int changed, int defaults) {
    }

    public static void a(c_2 colors, m2.s_2 modifier, g2.d_2 content, Composer composer, int changed) {
    }
}
