/* Minified library holder of a counter (K, an AtomicInt); plain. */
package a6;

public final class f_2 {
    public Object K;
}
