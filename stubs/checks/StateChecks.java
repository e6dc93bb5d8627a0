/* A half-renamed holder of CameraX's GL state checks (CameraX is not served). */
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    /** checkInitializedOrThrow */
    public static void verify(Object handle, boolean initialized) {
        if ((handle != null) != initialized) {
            throw new IllegalStateException(initialized ? "not initialized" : "already initialized");
        }
    }

    /** checkGlThreadOrThrow */
    public static void verifyPresent(Object target) {
        if (target == null) {
            throw new IllegalStateException("no GL thread");
        }
    }
}
