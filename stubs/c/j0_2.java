/* Minified name of androidx.activity.SystemBarStyle: a transparent bar whose icons follow detectDarkMode. */
package c;

import android.graphics.Color;
import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

public final class j0_2 {
    public final SystemBarStyle style;

    @SuppressWarnings("unchecked")
    public j0_2(Function1 detectDarkMode) {
        this.style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
    }
}
