/* Minified library node holding an Animatable (L) that springs back to 0; plain. */
package a4;

public final class t_2 {
    public u0.k_2 L;
}
