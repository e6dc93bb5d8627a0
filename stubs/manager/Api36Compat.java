/* NotificationCompat's API 36 builder call; this build targets API 35, so it has nothing to set. */
package manager;

import android.app.Notification;

public final class Api36Compat {
    private Api36Compat() {
    }

    public static void apply(Notification.Builder builder) {
    }
}
