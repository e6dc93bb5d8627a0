/* Minified name of compose foundation's FocusableNode (a library kind's type, plain). */
package w0;

public final class k0_2 {
}
