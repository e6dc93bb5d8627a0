/* Minified name of androidx.compose.ui.layout.LayoutCoordinates. */
package j3;

public interface v_2 extends androidx.compose.ui.layout.LayoutCoordinates {
}
