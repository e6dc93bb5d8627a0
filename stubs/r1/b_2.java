/* Minified name of compose foundation's legacy platform text input service adapter (a = its node); plain. */
package r1;

public final class b_2 {
    public n_2 a;
}
