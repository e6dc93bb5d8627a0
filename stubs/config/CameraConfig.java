/* A half-renamed name of CameraX's camera config Identifier (CameraX is not served): plain. */
package config;

public final class CameraConfig {
}
