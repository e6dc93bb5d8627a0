/* Minified supplier lambda of a library sequence generator (invoke = the next item, null at the end); plain. */
package c;

public interface c0_2 extends i7.a_2 {
}
