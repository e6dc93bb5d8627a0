/* activity's "apply the system bar styles" runnable: hands on to the public EdgeToEdge.enable. */
package c;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class q_2 implements Runnable {
    private final j0_2 statusBarStyle;
    private final j0_2 navigationBarStyle;
    private final ComponentActivity activity;

    /**
     * Ignores impl, decorView and kind; EdgeToEdge.enable picks its own per-API implementation.
     */
    public q_2(t_2 impl, j0_2 statusBarStyle, j0_2 navigationBarStyle, ComponentActivity activity, View decorView, int kind) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
