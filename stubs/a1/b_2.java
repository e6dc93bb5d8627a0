/* Minified holder of compose foundation's and runtime's throw helpers (InlineClassHelper). */
package a1;

public final class b_2 {
    private b_2() {
    }

    /** throwIllegalArgumentException */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** throwIllegalStateException (a failed precondition) */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIllegalStateException (checkNotNull) */
    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    /** throwIndexOutOfBoundsException */
    public static void e(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
