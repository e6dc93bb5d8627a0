/* A half-renamed name of androidx.compose.runtime.ProvidableCompositionLocal (the type of the library locals read only to load their classes); plain. */
package runtime;

public final class Slot {
}
