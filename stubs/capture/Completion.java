/* A half-renamed name of CameraX's SurfaceRequest.Result (CameraX is not served): plain. */
package capture;

public final class Completion {
}
