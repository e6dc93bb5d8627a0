/* Minified name of androidx.collection.ScatterSet (a metadata, b elements); plain. */
package r0;

public final class g0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
}
