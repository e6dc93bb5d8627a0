/* Minified holder of compose foundation's awaitFirstDown (c = awaitFirstDown$default); a library kind's call, plain. */
package y0;

public final class m2_2 {
    private m2_2() {
    }

    public static Object c(g3.r0_2 scope, z6.c_2 continuation, int mask) {
        return scope.a(g3.o_2.Main, continuation);
    }
}
