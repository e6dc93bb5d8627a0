/* Minified name of CameraX's SettableImageProxy (O width, P height, M its lock, cropRect); plain. */
package x;

import android.graphics.Rect;

public final class z0_2 {
    public Rect cropRect;
    public final n0_2 image;
    public final f_2 info;
    public final Object M = new Object();
    public int O;
    public int P;

    public z0_2(n0_2 image, Object size, f_2 info) {
        this.image = image;
        this.info = info;
    }
}
