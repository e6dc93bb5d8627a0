/* Minified name of compose foundation's LegacyTextFieldState (d = layoutResult); a library kind's value, plain. */
package app.coroutine;

public final class b1_2 {
    public c2_2 layoutResult;

    public c2_2 d() {
        return layoutResult;
    }
}
