/* Minified name of androidx.compose.ui.text.font.FontFamily (c = Monospace). */
package a4

import androidx.compose.ui.text.font.FontFamily

class r_2(@JvmField val real: FontFamily) {
    companion object {
        @JvmField
        val c = r_2(FontFamily.Monospace)
    }
}
