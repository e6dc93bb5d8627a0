/*
 * Minified name of activity's EdgeToEdge implementation (one subclass per API level: v_2 28, w_2 29,
 * x_2 30, y_2 35). The bar styles are applied by the public EdgeToEdge.enable (see q_2), which also
 * adjusts the display cutout mode, so a(window) has nothing left to do.
 */
package c;

import android.view.Window;

public class t_2 {
    public void a(Window window) {
    }
}
