/* Minified holder of androidx.compose.ui.draw modifiers (b = clip, e = drawWithCache). */
package q2

import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import m2.s_2

object g_2 {
    @JvmStatic
    fun b(modifier: s_2, shape: t2.n0_2): s_2 = s_2.wrap(modifier.clip(shape))

    /** drawWithCache; the block gets a c_2 and gives an h_2 */
    @JvmStatic
    fun e(modifier: s_2, block: (Any?) -> Any?): s_2 = s_2.wrap(modifier.drawWithCache { (block.invoke(c_2(this)) as h_2).real })
}
