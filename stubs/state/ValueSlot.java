/* A half-renamed library onDispose target (value = the slot cleared); plain. */
package state;

public final class ValueSlot {
    public Object value;
}
