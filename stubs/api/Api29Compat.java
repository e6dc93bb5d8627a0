/* NotificationCompat's API 29 builder calls. */
package api;

import android.app.Notification;

public final class Api29Compat {
    private Api29Compat() {
    }

    public static void setAllowContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void applyBubble(Notification.Builder builder) {
        // Always sets null here, while NotificationCompat passes its builder's own bubble
        // metadata.
        builder.setBubbleMetadata(null);
    }
}
