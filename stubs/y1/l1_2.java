/* Minified compose runtime type of a library composable's argument; plain. */
package y1;

public final class l1_2 {
}
