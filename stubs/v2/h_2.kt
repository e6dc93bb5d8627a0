/* Minified name of androidx.compose.ui.graphics.drawscope.Stroke (only the width is ever given). */
package v2

import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int) {
    @JvmField
    val real = Stroke(width = width)
}
