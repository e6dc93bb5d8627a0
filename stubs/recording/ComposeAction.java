/* A half-renamed name of CameraX's SurfaceOutput (CameraX is not served): plain. */
package recording;

public interface ComposeAction {
    void close();
}
