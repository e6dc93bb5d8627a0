/* Minified name of androidx.compose.ui.text.input.OffsetMapping (b = originalToTransformed); plain, the identity. */
package b4;

public class r_2 {
    public int b(int offset) {
        return offset;
    }
}
