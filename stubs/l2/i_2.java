/* Minified compose runtime tooling location (a group, b slot); plain. */
package l2;

public final class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
