/* Minified name of androidx.compose.foundation.shape's corner shape factory (b = CutCornerShape(dp)). */
package h1

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun b(cut: Float): d_2 = d_2(CutCornerShape(cut.dp))
}
