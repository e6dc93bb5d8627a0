/* Minified name of androidx.compose.ui.input.pointer.PointerEventPass (a library kind's value, plain). */
package g3;

public enum o_2 {
    Initial, Main, Final
}
