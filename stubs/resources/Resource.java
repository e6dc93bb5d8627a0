/* A half-renamed library resource closed on dispose; plain. */
package resources;

public interface Resource {
    void close();
}
