/* Minified name of compose foundation's PlatformMagnifier (a library kind's type, plain). */
package w0;

public interface m1_2 {
}
