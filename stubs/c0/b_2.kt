/* Minified name of CameraX's completed ListenableFuture (camera futures): a value that is ready at once. */
package c0

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class b_2<V>(private val value: V) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

    override fun cancel(mayInterruptIfRunning: Boolean) = false

    override fun isCancelled() = false

    override fun isDone() = true

    override fun get(): V = value

    override fun get(timeout: Long, unit: TimeUnit): V = value
}
