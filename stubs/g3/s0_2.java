/*
 * Minified name of compose ui's SuspendingPointerInputModifierNodeImpl (a PointerInputScope; Z = its
 * PointerInputEventHandler, g0 = its bounds size, raw); a library kind's type.
 */
package g3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class s0_2 implements androidx.compose.ui.input.pointer.PointerInputScope {
    public PointerInputEventHandler Z;
    public long g0;
}
