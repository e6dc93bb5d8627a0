/* Minified name of androidx.compose.runtime.Anchor; a library kind's type, plain. */
package y1;

public final class a_2 {
}
