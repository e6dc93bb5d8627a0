/* Minified name of CameraX's ImageProxy (g = its ImageInfo: a tag bundle, b timestamp); plain. */
package x;

public interface n0_2 extends AutoCloseable {
    Info g();

    interface Info {
        z.x1_2 a();

        long b();
    }
}
