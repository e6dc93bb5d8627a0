/* A half-renamed library onDispose target (disposed = marked on dispose); plain. */
package state;

public final class ToggleState {
    public boolean disposed;
}
