/* Minified name of compose foundation's TextAnnotatorScope (b = the styled text); plain. */
package app.coroutine;

public final class j1_2 {
    public w3.g_2 b;

    public j1_2(w3.g_2 text) {
        this.b = text;
    }
}
