/* Minified holder of androidx.collection's empty ObjectIntMap (a); plain. */
package r0;

public final class j0_2 {
    public static final a0_2 a = new a0_2(0);

    private j0_2() {
    }
}
