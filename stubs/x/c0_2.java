/* Minified name of CameraX's ImageAnalysisAbstractAnalyzer (b0 attached, N output rotation enabled, K relative rotation); plain. */
package x;

public final class c0_2 {
    public boolean b0;
    public boolean N;
    public int K;
}
