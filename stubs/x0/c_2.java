/* Minified name of compose foundation's context-menu colours (c = a colour, raw); plain. */
package x0;

public final class c_2 {
    public long c;
}
