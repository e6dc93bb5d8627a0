/* Minified compose runtime visitor of a set's elements (A = visit); plain. */
package y1;

public interface x_2 {
    void A(Object element);
}
