/* A half-renamed library holder of the current resource (a State); plain. */
package resources;

public final class ResourceHolder {
    public y1.o2_2 current;
}
