/* A half-renamed holder of kotlin.collections.AbstractList's index check (g throws IndexOutOfBoundsException). */
package u0;

public final class Preconditions {
    private Preconditions() {
    }

    public static void g(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
