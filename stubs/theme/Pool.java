/* A half-renamed library object a remember initializer builds; plain. */
package theme;

public final class Pool {
}
