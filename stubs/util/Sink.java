/* A half-renamed library lambda handed to tracking.Tracker (kind = which); plain. */
package util;

public final class Sink {
    public final int kind;

    public Sink(int kind) {
        this.kind = kind;
    }
}
