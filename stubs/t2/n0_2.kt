/* Minified name of androidx.compose.ui.graphics.Shape (a = createOutline of a raw size). */
package t2

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface n0_2 : Shape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(bridge.size(size), layoutDirection, density)
}
