/* androidx.core's NotificationManagerCompat: the system NotificationManager and the side channel. */
package manager;

import android.app.NotificationManager;
import android.content.Context;

public final class CompatManager {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public final NotificationManager notificationManager;

    /**
     * Unlike androidx.core, this stub keeps no context, only the manager.
     */
    public CompatManager(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
