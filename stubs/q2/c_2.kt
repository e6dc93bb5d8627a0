/* Minified name of androidx.compose.ui.draw.CacheDrawScope (J.c() = size, a = onDrawWithContent). */
package q2

import androidx.compose.ui.draw.CacheDrawScope
import bridge.raw

class c_2(@JvmField val real: CacheDrawScope) {
    @JvmField
    val J = Params()

    inner class Params {
        /** size */
        fun c(): Long = real.size.raw
    }

    /** onDrawWithContent; the block gets the draw scope as a v2.d_2 */
    fun a(block: (Any?) -> Any?): h_2 = h_2(real.onDrawWithContent { block.invoke(v2.d_2(this)) })
}
