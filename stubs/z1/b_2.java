/* Minified name of compose runtime's ComposerChangeListWriter (b changeList, e implicitRootStart); plain. */
package z1;

public final class b_2 {
    public a_2 b;
    public boolean e;
}
