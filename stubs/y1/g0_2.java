/* Minified name of androidx.compose.runtime.DisposableEffectScope (a library kind's argument type). */
package y1;

public final class g0_2 {
}
