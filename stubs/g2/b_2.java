/* Minified compose runtime internal callback (a = run it); plain. */
package g2;

public final class b_2 {
    public void a() {
    }
}
