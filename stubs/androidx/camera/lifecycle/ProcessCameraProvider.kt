/*
 * STAND-IN for CameraX's ProcessCameraProvider (CameraX is not served by the registry). This
 * machine has no camera device: the provider is ready at once, and binding use cases finds no
 * camera, as CameraX reports it (IllegalArgumentException), so no frames ever arrive.
 */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        throw IllegalArgumentException("No available camera can be found")
    }

    fun unbindAll() {
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = c0.b_2(ProcessCameraProvider())
    }
}
