/* Minified name of androidx.compose.foundation.layout.Arrangement (a Start, c Top, h spacedBy). */
package b1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object k_2 {
    @JvmField
    val a = d_2(Arrangement.Start)

    @JvmField
    val c = d_2(Arrangement.Top)

    @JvmStatic
    fun h(space: Float): i_2 = i_2(Arrangement.spacedBy(space.dp))
}
