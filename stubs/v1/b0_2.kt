/* Minified name of androidx.compose.material3.ColorScheme: its 48 colours, raw, in the constructor's order. */
package v1

import androidx.compose.material3.ColorScheme
import bridge.color

/**
 * Colours past the 48th are ignored and fewer than 48 throw an index error, while ColorScheme
 * takes each colour as its own named argument.
 */
class b0_2(vararg c: Long) {
    @JvmField
    val real = ColorScheme(
        color(c[0]),
        color(c[1]),
        color(c[2]),
        color(c[3]),
        color(c[4]),
        color(c[5]),
        color(c[6]),
        color(c[7]),
        color(c[8]),
        color(c[9]),
        color(c[10]),
        color(c[11]),
        color(c[12]),
        color(c[13]),
        color(c[14]),
        color(c[15]),
        color(c[16]),
        color(c[17]),
        color(c[18]),
        color(c[19]),
        color(c[20]),
        color(c[21]),
        color(c[22]),
        color(c[23]),
        color(c[24]),
        color(c[25]),
        color(c[26]),
        color(c[27]),
        color(c[28]),
        color(c[29]),
        color(c[30]),
        color(c[31]),
        color(c[32]),
        color(c[33]),
        color(c[34]),
        color(c[35]),
        color(c[36]),
        color(c[37]),
        color(c[38]),
        color(c[39]),
        color(c[40]),
        color(c[41]),
        color(c[42]),
        color(c[43]),
        color(c[44]),
        color(c[45]),
        color(c[46]),
        color(c[47])
    )
}
