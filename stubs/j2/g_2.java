/* Minified name of androidx.compose.runtime.saveable.SaveableStateRegistry. */
package j2;

public interface g_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
