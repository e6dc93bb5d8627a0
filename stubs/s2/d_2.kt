/* Minified name of androidx.compose.ui.geometry.Size's helpers (b = minDimension of a raw size). */
package s2

object d_2 {
    @JvmStatic
    fun b(size: Long): Float = bridge.size(size).minDimension
}
