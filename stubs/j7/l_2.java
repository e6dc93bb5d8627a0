/* Minified name of kotlin.jvm.internal.Intrinsics (areEqual). */
package j7;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
