/* Minified name of compose foundation's MagnifierNode (c0 = its platform magnifier, h0 = its draw signal channel); plain. */
package w0;

public final class c1_2 {
    public m1_2 c0;
    public v7.c_2 h0;
}
