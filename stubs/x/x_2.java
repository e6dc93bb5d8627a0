/* Minified name of CameraX's ImageAnalysis.Analyzer (c = analyze). */
package x;

public interface x_2 {
    void c(z0_2 image);
}
