/* Minified holder of androidx.compose.foundation.layout's Spacer and padding. */
package b1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import m2.s_2

object e_2 {
    /** Spacer(modifier) */
    @JvmStatic
    fun d(modifier: s_2, composer: androidx.compose.runtime.Composer) = bridge.run(composer) { Spacer(modifier) }

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun n(modifier: s_2, horizontal: Float, vertical: Float): s_2 =
        s_2.wrap(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(horizontal, vertical) with the defaulted ones (bit 0, bit 1) at 0 */
    @JvmStatic
    fun o(modifier: s_2, horizontal: Float, vertical: Float, defaults: Int): s_2 = s_2.wrap(
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )
    )
}
