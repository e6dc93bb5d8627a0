/* Minified compose runtime tooling holder of a composer (J); plain. */
package l2;

public final class d_2 {
    public y1.q_2 J;
}
