/* A half-renamed name of compose foundation's TextDragObserver (onDown / onUp as written); plain. */
package app.coroutine;

public interface PressHandler {
    void onPressStart();

    void onPressEnd();
}
