/* Minified name of androidx.compose.animation.core.AnimationSpec (a library kind's argument type, plain). */
package u0;

public final class a0_2 {
}
