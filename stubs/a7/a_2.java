/*
 * Minified name of kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED). The real
 * enum is internal to the Kotlin library, so this is a plain marker of the same role.
 */
package a7;

public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    private a_2() {
    }
}
