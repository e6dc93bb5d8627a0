/* Minified name of compose foundation's PlatformMagnifierImpl (d = updateContent); plain. */
package w0;

public class o1_2 implements m1_2 {
    public void d() {
    }
}
