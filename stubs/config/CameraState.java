/* A half-renamed CameraX state type (CameraX is not served): plain. */
package config;

public final class CameraState {
}
