/* Minified name of compose foundation's TextLayoutResultProxy (a = the layout, whose c(offset) is the cursor rect); plain. */
package app.coroutine;

public final class c2_2 {
    public final Layout a = new Layout();

    public static final class Layout {
        public s2.b_2 c(int offset) {
            return new s2.b_2(0f, 0f, 0f, 0f);
        }
    }
}
