/* Minified name of compose foundation's BringIntoViewSpec (a library kind's type, plain). */
package y0;

public final class c_2 {
}
