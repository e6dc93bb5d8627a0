/* A half-renamed library token (active until disposed); plain. */
package state;

public final class TokenState {
    public boolean active;
}
