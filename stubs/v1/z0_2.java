/* Minified name of androidx.compose.material3.MotionScheme (a library kind's argument type). */
package v1;

public final class z0_2 {
}
