/* Minified holder of androidx.compose.foundation.layout's size modifiers. */
package b1

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import m2.s_2

object f1_2 {
    /** fillMaxSize() */
    @JvmField
    val c: s_2 = s_2.wrap(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: s_2, fraction: Float): s_2 = s_2.wrap(modifier.fillMaxWidth(fraction))

    /** fillMaxWidth() */
    @JvmStatic
    fun d(modifier: s_2): s_2 = s_2.wrap(modifier.fillMaxWidth())

    /** height(dp) */
    @JvmStatic
    fun e(modifier: s_2, height: Float): s_2 = s_2.wrap(modifier.height(height.dp))

    /** Modifier.size(dp) */
    @JvmStatic
    fun k(size: Float): s_2 = s_2.wrap(Modifier.size(size.dp))

    /** Modifier.width(dp) */
    @JvmStatic
    fun o(width: Float): s_2 = s_2.wrap(Modifier.width(width.dp))
}
