/* Minified compose runtime type (a movable content reference); plain. */
package y1;

public final class t0_2 {
}
