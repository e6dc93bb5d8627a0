/* Minified name of androidx.activity.SystemBarStyle: a transparent bar whose icons follow detectDarkMode. */
package c;

import android.graphics.Color;
import androidx.activity.SystemBarStyle;

public final class j0_2 {
    public final SystemBarStyle style;

    @SuppressWarnings("unchecked")
    public j0_2(i7.l_2 detectDarkMode) {
        this.style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
    }
}
