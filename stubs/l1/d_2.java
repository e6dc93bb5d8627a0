/* Minified name of compose foundation's TextContextMenuItem (d = onClick); plain. */
package l1;

public final class d_2 {
    public i7.l_2 d;
}
