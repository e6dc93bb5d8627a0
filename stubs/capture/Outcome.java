/* A half-renamed name of CameraX's SurfaceOutput.Event (CameraX is not served): plain. */
package capture;

public final class Outcome {
}
