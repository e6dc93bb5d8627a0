/* A half-renamed library start/stop observer (SnapshotStateObserver-like) of the text toolbar; plain. */
package tracking;

public final class Tracker {
    public final util.Sink sink;
    public overlay.Dismissable dismissable;
    public boolean started;

    public Tracker(util.Sink sink) {
        this.sink = sink;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
