/* Minified name of androidx.compose.runtime.collection.MutableVector (J content, L size, k = removeAt); plain. */
package a2;

public final class e_2 {
    public Object[] J = new Object[16];
    public int L;

    public Object k(int index) {
        Object removed = J[index];
        System.arraycopy(J, index + 1, J, index, L - index - 1);
        J[--L] = null;
        return removed;
    }
}
