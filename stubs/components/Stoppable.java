/* A half-renamed library onDispose target that stops; plain. */
package components;

public interface Stoppable {
    void stop();
}
