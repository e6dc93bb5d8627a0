/* Minified type of an animation composable's argument (a library kind's argument type, plain). */
package u0;

public final class z0_2 {
}
