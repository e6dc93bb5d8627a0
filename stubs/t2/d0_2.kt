/* Minified name of androidx.compose.ui.graphics.LinearGradient (colors as boxed t2.s_2, start and end offsets raw). */
package t2

import androidx.compose.ui.graphics.Brush
import bridge.color
import bridge.offset

class d0_2(colors: List<*>, start: Long, end: Long) :
    n_2(Brush.linearGradient(colors.map { color((it as s_2).a_3) }, offset(start), offset(end)))
