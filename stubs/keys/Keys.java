/* A half-renamed holder of a library default key; plain. */
package keys;

public final class Keys {
    public static final Key defaultKey = new Key();

    private Keys() {
    }
}
