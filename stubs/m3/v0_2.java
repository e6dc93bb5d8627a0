/* Minified name of androidx.compose.ui.platform.UriHandler (a = openUri). */
package m3;

public interface v0_2 extends androidx.compose.ui.platform.UriHandler {
    default void a(String uri) {
        openUri(uri);
    }
}
