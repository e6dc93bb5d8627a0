/* Minified name of CameraX's ImmutableImageInfo; plain. */
package x;

import android.graphics.Matrix;

public final class f_2 {
    public final z.x1_2 tags;
    public final long timestamp;
    public final int rotation;
    public final Matrix matrix;

    /**
     * Accepts null tags or matrix, where CameraX's AutoValue class throws NullPointerException.
     */
    public f_2(z.x1_2 tags, long timestamp, int rotation, Matrix matrix) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotation = rotation;
        this.matrix = matrix;
    }
}
