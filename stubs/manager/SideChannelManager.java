/* NotificationManagerCompat's side-channel manager: a handler on its own thread. */
package manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class SideChannelManager {
    public final Handler handler;

    public SideChannelManager(Context context) {
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
