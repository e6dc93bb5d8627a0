/* Minified name of a compose runtime callback (invoke); plain. */
package y1;

public interface o1_2 extends i7.a_2 {
}
