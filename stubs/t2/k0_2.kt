/* Minified name of androidx.compose.ui.graphics.GraphicsLayerScope (d = alpha). */
package t2

import androidx.compose.ui.graphics.GraphicsLayerScope

class k0_2(@JvmField val real: GraphicsLayerScope) {
    fun d(alpha: Float) {
        real.alpha = alpha
    }
}
