/* Minified FlowCollector lambda of compose foundation's DefaultDebugIndication (press, hover and focus counts); plain. */
package i1;

public final class g0_2 {
    public final j7.t_2[] counts;
    public final w0.f0_2 node;

    public g0_2(j7.t_2 pressed, j7.t_2 hovered, j7.t_2 focused, w0.f0_2 node, int kind) {
        this.counts = new j7.t_2[]{pressed, hovered, focused};
        this.node = node;
    }
}
