/* A half-renamed library onDispose target (token = the token dropped); plain. */
package state;

public final class SlotHolder {
    public TokenState token;
}
