/* Minified name of androidx.compose.ui.input.pointer.PointerInputScope. */
package g3;

public interface a0_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
}
