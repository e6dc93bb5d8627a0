/* Minified name of androidx.compose.ui.graphics.Color as the decompiled Java boxes it (a_3 = the raw value). */
package t2

import androidx.compose.ui.graphics.Color
import bridge.color
import bridge.raw

class s_2(@JvmField val a_3: Long) {
    /** unbox */
    fun k(): Long = a_3

    companion object {
        /** Color.White */
        @JvmField
        val c: Long = Color.White.raw

        /** Color.Transparent */
        @JvmField
        val f: Long = Color.Transparent.raw

        /** box */
        @JvmStatic
        fun a(value: Long): s_2 = s_2(value)

        /** copy(alpha = alpha) */
        @JvmStatic
        fun c(alpha: Float, value: Long): Long = color(value).copy(alpha = alpha).raw

        @JvmStatic
        fun e(value: Long): Float = color(value).alpha

        @JvmStatic
        fun f(value: Long): Float = color(value).blue

        @JvmStatic
        fun h(value: Long): Float = color(value).green

        @JvmStatic
        fun i(value: Long): Float = color(value).red
    }
}
