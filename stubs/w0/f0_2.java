/* Minified name of compose foundation's DefaultDebugIndication node (X = its interaction source); plain. */
package w0;

public final class f0_2 {
    public w7.r_2.Source X;
}
