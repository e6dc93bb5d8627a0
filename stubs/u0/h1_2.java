/* Minified holder of an animation composable taking a Transition (a library kind's target; plain, nothing reaches it). */
package u0;

import androidx.compose.runtime.Composer;

public final class h1_2 {
    private h1_2() {
    }

    public static void a(d1_2 transition, z0_2 first, Object second, Object third, w_2 fourth, Composer composer, int changed) {
        throw new UnsupportedOperationException("library animation internals");
    }
}
