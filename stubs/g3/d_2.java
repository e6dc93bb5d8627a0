/* Minified compose ui bounds provider lambda (a Rect or null); plain. */
package g3;

public interface d_2 extends i7.a_2 {
}
