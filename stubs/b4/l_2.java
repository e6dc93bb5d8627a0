/* Minified name of androidx.compose.ui.text.input.ImeOptions (a library kind's value, plain). */
package b4;

public final class l_2 {
}
