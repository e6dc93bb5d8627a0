/* Minified name of androidx.compose.ui.platform.ViewConfiguration (a library kind's value type, plain). */
package m3;

public final class p2_2 {
}
