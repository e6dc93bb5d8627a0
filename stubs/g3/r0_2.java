/*
 * Minified name of compose ui's PointerEventHandlerCoroutine, an AwaitPointerEventScope (a = awaitPointerEvent,
 * d = extendedTouchPadding, O = its node); a library kind's type, plain.
 */
package g3;

public abstract class r0_2 {
    public s0_2 O;

    public abstract Object a(o_2 pass, z6.c_2 continuation);

    public abstract long d();
}
