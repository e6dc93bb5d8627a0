/* Minified holder of androidx.compose.ui.layout's LocalPinnableContainer (a). */
package j3;

public final class z0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> a =
            androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer();

    private z0_2() {
    }
}
