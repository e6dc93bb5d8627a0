/* Minified name of CameraX's TagBundle; plain. */
package z;

public final class x1_2 {
}
