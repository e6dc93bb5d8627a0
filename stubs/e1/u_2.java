/* Minified name of compose foundation's LazyLayoutItemAnimator (c = reset, b = its cached state); plain. */
package e1;

public final class u_2 {
    public Object b;

    public void c() {
        b = null;
    }
}
