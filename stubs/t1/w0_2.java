/* Minified WhenMappings of compose foundation's Handle. */
package t1;

public final class w0_2 {
    public static final int[] $SwitchMap$i1$r0_2 = {1, 2, 3};

    private w0_2() {
    }
}
