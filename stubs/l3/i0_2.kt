/* Minified name of androidx.compose.ui.node.LayoutNodeDrawScope: a content draw scope (a = drawContent, J.c() = size). */
package l3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import bridge.raw

class i0_2(private val content: ContentDrawScope) : v2.d_2(content) {
    @JvmField
    val J = Sizes()

    inner class Sizes {
        fun c(): Long = size.raw
    }

    fun a() = content.drawContent()
}
