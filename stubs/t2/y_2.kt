/* Minified holder of androidx.compose.ui.graphics statics: Color(argb), Color(r, g, b, a, space), RectangleShape, TransformOrigin. */
package t2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import bridge.pack
import bridge.raw

object y_2 {
    /** RectangleShape */
    @JvmField
    val b: n0_2 = h1.d_2(RectangleShape)

    /** Color(argb) */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).raw

    /** Color(red, green, blue, alpha, colorSpace) */
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, space: u2.d_2): Long = Color(red, green, blue, alpha, space.real).raw

    /** TransformOrigin(pivotFractionX, pivotFractionY) */
    @JvmStatic
    fun h(pivotX: Float, pivotY: Float): Long = pack(pivotX, pivotY)

    /** Color.White */
    @JvmStatic
    fun o(): Long = Color.White.raw
}
