/* Minified name of androidx.compose.ui.text.TextStyle (the app gives only the font size and weight). */
package w3

import androidx.compose.ui.text.TextStyle
import bridge.textUnit

class m0_2(color: Long, fontSize: Long, fontWeight: a4.l_2?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int) {
    @JvmField
    val real = TextStyle(fontSize = textUnit(fontSize), fontWeight = fontWeight?.real)
}
