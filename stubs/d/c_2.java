/* Minified activity-compose DisposableEffect result that lets the launcher go (a library kind's value, plain). */
package d;

public final class c_2 {
    public final int kind;
    public final a_2 holder;

    public c_2(int kind, a_2 holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
