/* Minified name of compose foundation's TextContextMenuDataProvider (m = position); plain. */
package p1;

public final class d_2 {
    public long m(j3.v_2 destinationCoordinates) {
        return 0L;
    }
}
