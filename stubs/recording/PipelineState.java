/* A half-renamed name of CameraX's OpenGlRenderer (handle = GL thread marker, target = current output; CameraX is not served): plain. */
package recording;

import android.view.Surface;

public final class PipelineState {
    public Object handle;
    public Object target;

    /** unregisterOutputSurface */
    public void releaseSurface(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
