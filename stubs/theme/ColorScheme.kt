/* A half-renamed name of androidx.compose.material3.ColorScheme (the same class as v1.b0_2): 48 raw colours. */
package theme

class ColorScheme(vararg colors: Long) {
    @JvmField
    val real = v1.b0_2(*colors).real
}
