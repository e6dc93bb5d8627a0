/* Minified name of androidx.compose.ui.platform's CompositionLocals (s = LocalViewConfiguration). */
package m3;

public final class l1_2 {
    public static final Object s = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();

    private l1_2() {
    }
}
