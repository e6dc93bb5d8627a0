/* The failure outline R8 left where NotificationCompat would build actions or persons (none exist here). */
package check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
