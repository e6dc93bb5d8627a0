/* A half-renamed CameraX info source that CameraInfoAdapter delegates to (CameraX is not served): plain. */
package config;

public interface ComposeContent {
    CameraState getState();

    long getTimestamp();
}
