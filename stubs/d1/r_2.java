/*
 * Minified name of compose foundation's LazyListScrollPosition (b index and c offset, MutableIntStates; d last known
 * first item key; e nearest range state; b(index, offset) = requestPositionAndForgetLastKnownKey); plain.
 */
package d1;

public final class r_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public void b(int index, int offset) {
        ((y1.a1_2) b).setIntValue(index);
        ((y1.a1_2) c).setIntValue(offset);
        d = null;
    }
}
