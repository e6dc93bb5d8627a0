/*
 * Minified name of androidx.compose.ui.graphics.drawscope.DrawScope: a real draw scope as the
 * decompiled Java draws on it (c = size, w = Dp.toPx, b0 = drawCircle; the statics are the
 * drawLine and drawRect $default helpers, the last int saying which arguments were left default).
 */
package v2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import bridge.color
import bridge.offset
import bridge.raw
import bridge.size

open class d_2(@JvmField val real: DrawScope) : DrawScope by real, bridge.Wrapped {
    override fun unwrap(): Any = real

    /** size */
    fun c(): Long = size.raw

    /** Dp.toPx */
    fun w(dp: Float): Float = dp.dp.toPx()

    /** drawCircle(brush, radius, center) */
    fun b0(radius: Float, center: Long, brush: t2.n_2) = drawCircle(brush.real, radius, offset(center))

    companion object {
        /** drawLine(brush, start, end, strokeWidth, alpha = alpha) */
        @JvmStatic
        fun Q(scope: d_2, brush: t2.p0_2, start: Long, end: Long, strokeWidth: Float, alpha: Float, defaults: Int) =
            scope.drawLine(brush.real, offset(start), offset(end), strokeWidth, alpha = alpha)

        /** drawLine(color, start, end, strokeWidth); a given cap is the round one */
        @JvmStatic
        fun W(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, defaults: Int) =
            scope.drawLine(
                color(color), offset(start), offset(end), strokeWidth,
                cap = if (defaults and 16 == 0) StrokeCap.Round else Stroke.DefaultCap
            )

        /** drawRect(color, topLeft, size, style) */
        @JvmStatic
        fun s(scope: d_2, color: Long, topLeft: Long, rectSize: Long, style: h_2?, defaults: Int) {
            val origin = if (defaults and 2 == 0) offset(topLeft) else Offset.Zero
            val extent = if (defaults and 4 == 0) size(rectSize) else Size(scope.size.width - origin.x, scope.size.height - origin.y)
            scope.drawRect(color(color), origin, extent, style = style?.real ?: Fill)
        }
    }
}
