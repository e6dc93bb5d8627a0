/* STAND-IN for CameraX's PreviewView (CameraX is not served by the registry): an empty view, as no frames arrive. */
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

open class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider = Preview.SurfaceProvider { }
}
