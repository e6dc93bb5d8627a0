/* Minified name of androidx.compose.runtime.ProvidableCompositionLocal (only read as a class-init trigger). */
package y1;

public final class p2_2 {
}
