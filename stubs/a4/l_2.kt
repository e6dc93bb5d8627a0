/* Minified name of androidx.compose.ui.text.font.FontWeight (K Light, L Normal, M Medium, N SemiBold, O Bold). */
package a4

import androidx.compose.ui.text.font.FontWeight

class l_2(@JvmField val real: FontWeight) {
    companion object {
        @JvmField
        val K = l_2(FontWeight.Light)

        @JvmField
        val L = l_2(FontWeight.Normal)

        @JvmField
        val M = l_2(FontWeight.Medium)

        @JvmField
        val N = l_2(FontWeight.SemiBold)

        @JvmField
        val O = l_2(FontWeight.Bold)
    }
}
