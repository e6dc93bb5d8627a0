/* Minified name of androidx.compose.ui.graphics.Brush (real = the brush it stands for). */
package t2

import androidx.compose.ui.graphics.Brush

open class n_2(@JvmField val real: Brush) : bridge.Wrapped {
    override fun unwrap(): Any = real
}
