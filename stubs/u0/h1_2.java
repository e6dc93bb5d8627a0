/* Minified holder of an animation composable taking a Transition (a library kind's target; plain, nothing reaches it). */
package u0;

public final class h1_2 {
    private h1_2() {
    }

    public static void a(d1_2 transition, z0_2 first, Object second, Object third, w_2 fourth, y1.m_2 composer, int changed) {
        throw new UnsupportedOperationException("library animation internals");
    }
}
