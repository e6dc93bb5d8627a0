/* Minified holder of compose ui's Api34 helper (h = allow the PendingIntent's background activity start). */
package m3;

public final class x0_2 {
    private x0_2() {
    }

    public static android.app.ActivityOptions h(android.app.ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(android.app.ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
