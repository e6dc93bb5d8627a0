/* Minified name of compose foundation's LegacyTextFieldState (d = layoutResult, a = its text delegate with a = the text); a library kind's value, plain. */
package app.coroutine;

public final class b1_2 {
    public c2_2 layoutResult;
    public final Delegate a = new Delegate();

    public c2_2 d() {
        return layoutResult;
    }

    /** The TextDelegate (a = its text). */
    public static final class Delegate {
        public w3.g_2 a;
    }
}
