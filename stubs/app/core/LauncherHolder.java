/* A half-renamed name of activity-compose's ActivityResultLauncherHolder (launcher = the registered one); plain. */
package app.core;

import results.Launcher;

public final class LauncherHolder {
    public Launcher launcher;
}
