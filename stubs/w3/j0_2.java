/* Minified name of androidx.compose.ui.text.TextLayoutResult (b multiParagraph; c cursor rect, e line left, f line right); plain. */
package w3;

public final class j0_2 {
    public n_2 b = new n_2();

    public s2.b_2 c(int offset) {
        return new s2.b_2(0f, 0f, 0f, 0f);
    }

    public float e(int line) {
        return 0f;
    }

    public float f(int line) {
        return 0f;
    }
}
