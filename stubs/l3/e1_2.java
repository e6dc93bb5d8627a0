/* Minified name of compose ui's NodeCoordinator (a library kind's type, plain). */
package l3;

public final class e1_2 {
}
