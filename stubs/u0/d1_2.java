/* Minified name of androidx.compose.animation.core.Transition (a library kind's argument type, plain). */
package u0;

public final class d1_2 {
}
