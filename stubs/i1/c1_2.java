/* Minified merged FlowCollector lambdas of compose foundation (collecting interactions; kind picks which); plain. */
package i1;

public final class c1_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public c1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
