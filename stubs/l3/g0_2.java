/* Minified name of androidx.compose.ui.layout.Remeasurement (k = forceRemeasure); a library kind's type, plain. */
package l3;

public interface g0_2 {
    void k();
}
