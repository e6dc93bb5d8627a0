/* Minified name of compose runtime tooling's ComposeStackTraceFrame (a groupKey, b groupOffset); plain. */
package l2;

public final class b_2 {
    public final int a;
    public final Integer b;

    public b_2(int groupKey, Object sourceInfo, Integer groupOffset) {
        this.a = groupKey;
        this.b = groupOffset;
    }
}
