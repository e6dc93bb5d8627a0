/* A half-renamed name of androidx.compose.runtime.DisposableEffectResult. */
package runtime;

public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}
