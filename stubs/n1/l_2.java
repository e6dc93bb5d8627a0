/* Minified holder of compose foundation's default text context-menu dropdown (a library kind's call, plain). */
package n1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class l_2 {
    private l_2() {
    }

    public static void c(l1.g_2 session, p1.d_2 dataProvider, Function0 anchorLayoutCoordinates, Composer composer, int changed) {
    }
}
