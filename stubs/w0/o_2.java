/* Minified name of compose foundation's BackgroundNode (a0 its shape, f0 the last outline). */
package w0;

public final class o_2 {
    public t2.n0_2 a0;
    public androidx.compose.ui.graphics.Outline f0;
}
