/* NotificationManagerCompat's side-channel task: one notification to post. */
package manager;

import android.app.Notification;

/**
 * Holds no notification tag, unlike androidx.core's NotifyTask.
 */
public final class SideChannelRecord {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelRecord(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
