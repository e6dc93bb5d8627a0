/* A half-renamed library key type; plain. */
package keys;

public final class Key {
}
