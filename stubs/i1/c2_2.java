/* Minified name of compose foundation's TextLayoutResultProxy (a the layout; d = translateDecorationToInnerCoordinates); plain. */
package i1;

public class c2_2 {
    public final w3.j0_2 a = new w3.j0_2();

    public long d(long offset) {
        return offset;
    }
}
