/* Minified name of compose foundation's TextLayoutResultProxy (the same class as i1.c2_2; a = the layout, whose c(offset) is the cursor rect); plain. */
package app.coroutine;

public final class c2_2 extends i1.c2_2 {
}
