/* A holder that the minified build merged from several libraries' statics: c = Brush.horizontalGradient(colors). */
package p4

import androidx.compose.ui.graphics.Brush
import bridge.color

object i_2 {
    @JvmStatic
    fun c(colors: List<*>): t2.n_2 = t2.n_2(Brush.horizontalGradient(colors.map { color((it as t2.s_2).a_3) }))
}
