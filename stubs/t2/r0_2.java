/* Minified name of androidx.compose.ui.graphics.TransformOrigin as a boxed value (the raw packed pivots). */
package t2;

public final class r0_2 {
    public final long value;

    public r0_2(long value) {
        this.value = value;
    }
}
