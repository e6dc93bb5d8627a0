/* A half-renamed library holder of a dismiss callback; plain. */
package dialog;

public final class DialogHost {
    public i7.a_2 onDismiss;
}
