/* Minified name of compose runtime's ChangeList; a library kind's type, plain. */
package z1;

public final class a_2 {
}
