/* Minified merged lambda of compose foundation (kind 10 = the onDragStart adapter: the start offset to the callback); plain. */
package b8;

public final class b_2 implements i7.q_2 {
    public final int kind;
    public final i7.l_2 onDragStart;

    public b_2(int kind, i7.l_2 onDragStart) {
        this.kind = kind;
        this.onDragStart = onDragStart;
    }

    @Override
    public Object b(Object change, Object slopChange, Object overSlop) {
        return onDragStart.invoke(slopChange);
    }
}
