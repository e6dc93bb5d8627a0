/* A half-renamed holder of an AutoValue null check in CameraX (CameraX is not served): reportNull throws. */
package util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
