/* Minified name of androidx.compose.ui.graphics.colorspace.ColorSpaces (e = Srgb). */
package u2

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Only Srgb is given here, while ColorSpaces itself holds many more colour spaces.
 */
class d_2(@JvmField val real: ColorSpace) {
    companion object {
        @JvmField
        val e = d_2(ColorSpaces.Srgb)
    }
}
