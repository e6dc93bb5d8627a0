/* Minified name of androidx.compose.ui.Alignment. */
package m2;

public interface e_2 extends androidx.compose.ui.Alignment {
}
