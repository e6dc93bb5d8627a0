/* A half-renamed CameraX info interface (CameraX is not served): plain. */
package capture;

import config.CameraState;

public interface CameraInfo {
    CameraState getState();

    long getTimestamp();
}
