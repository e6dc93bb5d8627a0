/* Minified name of compose foundation's LegacyTextInputMethodRequest (the fields startInput sets); plain. */
package r1;

public final class s_2 {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
