/*
 * Forwards each launch request to the Launcher in a LauncherHolder, reading it anew on every call,
 * so a launcher set after construction is still used.
 */
package app.core;

import androidx.lifecycle.m_2;

import results.Launcher;
import results.ResultContract;

import java.io.Serializable;

public final class ActivityResultForwarder extends ResultContract {
    public final LauncherHolder launcher;

    public ActivityResultForwarder(LauncherHolder launcherHolder) {
        this.launcher = launcherHolder;
    }

    @Override // results.ResultContract
    public final void launch(Serializable input) {
        // Without a launcher nothing is launched, and m_2.o receives the not-initialized message
        // instead.
        Launcher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.launch(input);
        } else {
            m_2.o("Launcher has not been initialized");
        }
    }
}
