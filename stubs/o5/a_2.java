/* Minified name of compose foundation's MouseWheelScrollingLogic (f = its channel, g = the next delta, h = mark it used); plain. */
package o5;

public final class a_2 {
    public Object f;

    public static y0.z0_2 g(v7.c_2 channel) {
        return null;
    }

    public void h(y0.z0_2 delta) {
    }
}
