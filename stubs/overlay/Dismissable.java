/* A half-renamed library overlay that can be dismissed; plain. */
package overlay;

public interface Dismissable {
    void dismiss();
}
