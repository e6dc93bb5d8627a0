/* Minified name of compose foundation's DefaultLazyKey (the index); plain. */
package e1;

public final class h_2 {
    public final int index;

    public h_2(int index) {
        this.index = index;
    }
}
