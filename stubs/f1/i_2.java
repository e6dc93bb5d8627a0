/* Minified name of compose foundation's BringIntoViewResponderNode (X = its responder; O0 = localRectOf); plain. */
package f1;

public final class i_2 {
    public y0.h_2 X;

    public static s2.b_2 O0(i_2 node, l3.e1_2 childCoordinates, g3.d_2 boundsProvider) {
        return (s2.b_2) boundsProvider.invoke();
    }
}
