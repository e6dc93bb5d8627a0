/* Minified holder of androidx.compose.foundation's background, border, clickable, Canvas and Image. */
package w0

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import bridge.color
import m2.s_2

object n_2 {
    /** background(color, shape) */
    @JvmStatic
    fun e(modifier: s_2, color: Long, shape: t2.n0_2): s_2 = s_2.wrap(modifier.background(color(color), shape))

    /** background(color) */
    @JvmStatic
    fun f(color: Long, modifier: s_2): s_2 = s_2.wrap(modifier.background(color(color)))

    /** background(brush) */
    @JvmStatic
    fun d(modifier: s_2, brush: t2.n_2): s_2 = s_2.wrap(modifier.background(brush.real))

    /** border(width, color, shape) */
    @JvmStatic
    fun g(modifier: s_2, width: Float, color: Long, shape: t2.n0_2): s_2 = s_2.wrap(modifier.border(width.dp, color(color), shape))

    /** clickable(enabled, onClickLabel, onClick); bit 0 of defaults leaves enabled at true */
    @JvmStatic
    fun j(modifier: s_2, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): s_2 =
        s_2.wrap(modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() })

    /** Canvas(modifier, onDraw); onDraw gets the draw scope as a v2.d_2 */
    @JvmStatic
    fun a(changed: Int, onDraw: (Any?) -> Any?, modifier: s_2, composer: androidx.compose.runtime.Composer) = bridge.run(composer) {
        Canvas(modifier) { onDraw.invoke(v2.d_2(this)) }
    }

    /** Image(painter, contentDescription, modifier) */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: s_2, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = bridge.run(composer) { Image(painter, contentDescription, modifier) }
}
