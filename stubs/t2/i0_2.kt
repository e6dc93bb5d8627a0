/* Minified name of androidx.compose.ui.graphics.RadialGradient (colors as boxed t2.s_2, center raw). */
package t2

import androidx.compose.ui.graphics.Brush
import bridge.color
import bridge.offset

class i0_2(colors: List<*>, center: Long, radius: Float) :
    n_2(Brush.radialGradient(colors.map { color((it as s_2).a_3) }, offset(center), radius))
