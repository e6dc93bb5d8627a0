/*
 * Runs one of twelve coroutine bodies, chosen by J when the object is built. create copies J and
 * the captured value into a fresh object. invoke runs that copy's invokeSuspend, so the object it
 * is called on is never advanced itself. Each body that can suspend sets K before its suspending
 * call and returns COROUTINE_SUSPENDED when that call does. A later resume re-enters invokeSuspend
 * with the same J and picks the matching branch from K. Body 0 is the exception: it never suspends
 * and uses K for an index.
 */
package d1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.l0_2;

import b1.p1_2;

import g3.s0_2;

import app.coroutine.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l3.g0_2;

import t7.b0_2;
import t7.z_2;

import u0.f1_2;
import u0.n0_2;

import v1.j2_2;

import w0.c1_2;
import w0.f0_2;
import w0.k0_2;
import w0.m1_2;
import w0.o1_2;

import y1.a1_2;

// Several suspend lambdas merged into one class; J selects which body runs, K is the resume state, L the captured value.
public final class v_2 extends b7.j_2 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 10 have their own case in each switch; 11, and any other
     * value, runs the default branch.
     */
    public final int J;
    /**
     * Holds the value captured for the chosen body. Body 10 rewrites it with its scope before each
     * suspension, so the resume branch can read it back.
     */
    public Object L;
    /**
     * For bodies 1 to 11 this is the resume state, 0 on a fresh copy. In body 0 it holds the index
     * given to the first constructor and is never written.
     */
    public int K;

    /**
     * Used only for body 0. The index goes into K, so create must pass K through rather than reset
     * it.
     */
    public v_2(w_2 owner, int index, z6.c_2 completion) {
        super(2, completion);
        J = 0;
        L = owner;
        K = index;
    }

    @Override
    public final z6.c_2 create(Object value, z6.c_2 completion) {
        // Each case rebuilds a copy with the same J and captured value and a new completion. Only
        // case 10 takes the incoming value, which becomes the scope its body reads from L.
        switch (J) {
            case 0:
                return new v_2((w_2) L, K, completion);
            case 1:
                // This and the following cases use the three-argument constructor, with the kind
                // matching the case. Case 5 uses the Function1 constructor, which sets J to 5.
                return new v_2((a4.t_2) L, completion, 1);
            case 2:
                return new v_2((s0_2) L, completion, 2);
            case 3:
                return new v_2((r1.h_2) L, completion, 3);
            case 4:
                return new v_2((d1_2) L, completion, 4);
            case 5:
                return new v_2((Function1) L, completion);
            case 6:
                return new v_2((j2_2) L, completion, 6);
            case 7:
                return new v_2((f0_2) L, completion, 7);
            case 8:
                return new v_2((k0_2) L, completion, 8);
            case 9:
                return new v_2((c1_2) L, completion, 9);
            case 10:
                {
                    v_2 lambda = new v_2(2, completion);
                    lambda.L = value;
                    return lambda;
                }
            default:
                // Every J not listed, including 11, is rebuilt as kind 11, so such an object maps
                // onto the default body.
                return new v_2((o5.a_2) L, completion, 11);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The receiver is a template: a fresh copy from create runs, starting with Unit.INSTANCE as its
        // first result.
        switch (J) {
            case 0:
                {
                    // Body 0 never suspends, so its result is dropped and Unit.INSTANCE returned
                    // directly.
                    v_2 lambda = (v_2) create(value, (z6.c_2) completion);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            // Body 9 only leaves its loop by suspending. Returning COROUTINE_SUSPENDED here
            // therefore matches what its invokeSuspend would give.
            case 9:
                {
                    ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
                    return a7.a_2.COROUTINE_SUSPENDED;
                }
            case 10:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((v_2) create(value, (z6.c_2) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (J) {
            case 0:
                {
                    // The resume result goes through l7.a_2.L first, as in every body. Nothing
                    // follows it that can suspend, so no state check is needed.
                    l7.a_2.L(result);
                    w_2 owner = (w_2) L;
                    int index = K;
                    r_2 position = owner.e;
                    // The reset of owner.n runs only when the stored pair differs from (index, 0).
                    // For example, a stored (5, 0) with index 5 skips it, but (5, 12) with index 5
                    // resets it because the second value is 12, not 0.
                    if (((a1_2) position.b).g() != index || ((a1_2) position.c).g() != 0) {
                        e1.u_2 prefetch = owner.n;
                        prefetch.c();
                        prefetch.b = null;
                    }
                    // The new pair is stored unconditionally and position.d is cleared. owner.k is
                    // then notified only when it is set.
                    position.b(index, 0);
                    position.d = null;
                    g0_2 remeasurement = owner.k;
                    if (remeasurement != null) {
                        remeasurement.k();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int state = K;
                    if (state != 0) {
                        if (state != 1) {
                            // Any state this body never sets passes this message to
                            // androidx.lifecycle.m_2.o and yields null. The same pattern repeats
                            // in every suspending body.
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        l7.a_2.L(result);
                    } else {
                        l7.a_2.L(result);
                        u0.k_2 animatable = (u0.k_2) ((a4.t_2) L).L;
                        Float target = new Float(0.0F);
                        n0_2 spec = u0.d_2.l(0.0F, 400.0F, new Float(0.5F), 1);
                        // K is set before the call, so a resume after suspension lands in the
                        // state-1 branch and finishes. The animation drives the value in ((a4.t_2)
                        // L).L toward 0.0F.
                        K = 1;
                        Object outcome = u0.d_2.e(animatable, target, spec, new p1_2(29), this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s0_2 node = (s0_2) L;
                    int state = K;
                    if (state != 0) {
                        // Both 1 and 2 are accepted on resume, although this body only ever writes
                        // 2.
                        if (state != 1 && state != 2) {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        l7.a_2.L(result);
                    } else {
                        l7.a_2.L(result);
                        PointerInputEventHandler handler = node.Z;
                        K = 2;
                        // node.Z is called with the node itself and this object as its
                        // continuation. Its suspension is passed straight up.
                        Object outcome = handler.invoke(node, this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int state = K;
                    // outcome starts as the finished value and is replaced only by null for a bad
                    // state or by the suspension marker.
                    Object outcome = Unit.INSTANCE;
                    if (state != 0) {
                        if (state == 1) {
                            l7.a_2.L(result);
                        } else {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        l7.a_2.L(result);
                        r1.h_2 node = (r1.h_2) L;
                        K = 1;
                        // b0_2.g runs a new r1.g_2 built from the node. Completion is reported
                        // only after it returns without suspending or is resumed in state 1.
                        Object scoped = b0_2.g(new r1.g_2(node, null), this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (scoped == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            case 4:
                {
                    int state = K;
                    Object outcome;
                    if (state != 0) {
                        if (state == 1) {
                            l7.a_2.L(result);
                            outcome = Unit.INSTANCE;
                        } else {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        l7.a_2.L(result);
                        d1_2 source = (d1_2) L;
                        K = 1;
                        // A fresh r0.b0_2 holder is made each time the body starts, so nothing
                        // collected carries over from an earlier run.
                        r0.b0_2 collected = new r0.b0_2();
                        w7.r_2 flow = source.a.a;
                        i1.c1_2 collector = new i1.c1_2(0, collected, source);
                        // The return of w7.r_2.i is not checked. State 0 always reports
                        // suspension, and the body completes only when resumed in state 1.
                        w7.r_2.i(flow, collector, this);
                        outcome = a7.a_2.COROUTINE_SUSPENDED;
                    }
                    return outcome;
                }
            case 5:
                {
                    int state = K;
                    if (state != 0) {
                        if (state != 1) {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        l7.a_2.L(result);
                    } else {
                        l7.a_2.L(result);
                        K = 1;
                        // The captured Function1 is called with this object as its only argument. Any
                        // suspension it reports is returned unchanged.
                        Object outcome = ((Function1) L).invoke(this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int state = K;
                    Object outcome;
                    if (state != 0) {
                        if (state == 1) {
                            l7.a_2.L(result);
                            outcome = Unit.INSTANCE;
                        } else {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        l7.a_2.L(result);
                        // One new j7.t_2 is shared with collector kind 3 for the whole collection
                        // of node.X.a.
                        j7.t_2 latest = new j7.t_2();
                        j2_2 node = (j2_2) L;
                        w7.r_2 flow = node.X.a;
                        i1.c1_2 collector = new i1.c1_2(3, latest, node);
                        K = 1;
                        w7.r_2.i(flow, collector, this);
                        outcome = a7.a_2.COROUTINE_SUSPENDED;
                    }
                    return outcome;
                }
            case 7:
                {
                    int state = K;
                    Object outcome;
                    if (state != 0) {
                        if (state == 1) {
                            l7.a_2.L(result);
                            outcome = Unit.INSTANCE;
                        } else {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        l7.a_2.L(result);
                        // Three fresh j7.t_2 holders go to i1.g0_2, so each start of this body
                        // begins with empty holders.
                        j7.t_2 first = new j7.t_2();
                        j7.t_2 second = new j7.t_2();
                        j7.t_2 third = new j7.t_2();
                        f0_2 node = (f0_2) L;
                        w7.r_2 flow = node.X.a;
                        i1.g0_2 collector = new i1.g0_2(first, second, third, node, 1);
                        K = 1;
                        w7.r_2.i(flow, collector, this);
                        outcome = a7.a_2.COROUTINE_SUSPENDED;
                    }
                    return outcome;
                }
            case 8:
                {
                    int state = K;
                    if (state != 0) {
                        if (state != 1) {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        l7.a_2.L(result);
                    } else {
                        l7.a_2.L(result);
                        k0_2 node = (k0_2) L;
                        K = 1;
                        // l7.a_2.j gets the node, null and this continuation. The body ends once
                        // that call completes or is resumed in state 1.
                        Object outcome = l7.a_2.j(node, null, this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    c1_2 node = (c1_2) L;
                    int state = K;
                    a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                    // Entry routing: state 0 goes to the channel wait below. State 2, a resume
                    // after a frame, first calls d() on node.c0 when it is set. State 1, a resume
                    // after the channel, skips straight to the loop.
                    resumed: {
                        if (state != 0) {
                            if (state == 1) {
                                l7.a_2.L(result);
                                break resumed;
                            }
                            if (state != 2) {
                                androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                                return null;
                            }
                            l7.a_2.L(result);
                            m1_2 session = node.c0;
                            if (session != null) {
                                ((o1_2) session).d();
                            }
                        } else {
                            l7.a_2.L(result);
                        }
                        // The channel is waited on only when node.h0 is set, with K = 1 recorded
                        // first.
                        v7.c_2 channel = node.h0;
                        if (channel != null) {
                            K = 1;
                            if (channel.a(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Each pass waits one frame while node.c0 is set, then the channel when
                    // node.h0 is set. Both fields are reread after every wait, because they may
                    // change while suspended. The loop exits only by breaking on suspension, so
                    // this body always returns the marker.
                    while (true) {
                        if (node.c0 != null) {
                            f1_2 frameCallback = new f1_2(25);
                            K = 2;
                            // The f1_2 callback is wrapped in a k2.a_2 before being handed to the
                            // frame source from y1.r_2.p(getContext()).
                            if (y1.r_2.p(getContext()).a(new k2.a_2(frameCallback, 1), this) == suspended) {
                                break;
                            }
                            // node.c0 is read again rather than reused from the check above, since
                            // the wait could have cleared it.
                            m1_2 session = node.c0;
                            if (session != null) {
                                ((o1_2) session).d();
                            }
                        }
                        v7.c_2 channel = node.h0;
                        if (channel != null) {
                            K = 1;
                            if (channel.a(this) == suspended) {
                                break;
                            }
                        }
                    }
                    return suspended;
                }
            case 10:
                {
                    int state = K;
                    z_2 scope;
                    if (state != 0) {
                        if (state != 1) {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        // On resume the scope comes back from L, which was stored just before
                        // suspending.
                        scope = (z_2) L;
                        l7.a_2.L(result);
                    } else {
                        l7.a_2.L(result);
                        scope = (z_2) L;
                    }
                    Object outcome;
                    while (true) {
                        // The loop runs while b0_2.r accepts scope.i(). Once it refuses, the body
                        // finishes with Unit.INSTANCE without waiting another frame.
                        if (!b0_2.r(scope.i())) {
                            outcome = Unit.INSTANCE;
                            break;
                        }
                        f1_2 frameCallback = new f1_2(25);
                        // L and K are written before each frame request, so resumption restores
                        // the same scope and re-enters here.
                        L = scope;
                        K = 1;
                        Object frame = y1.r_2.p(getContext()).a(frameCallback, this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (frame == suspended) {
                            outcome = suspended;
                            break;
                        }
                    }
                    return outcome;
                }
            default:
                {
                    int state = K;
                    if (state != 0) {
                        if (state == 1) {
                            l7.a_2.L(result);
                        } else {
                            androidx.lifecycle.m_2.o("call to 'resume' before 'invoke' with coroutine");
                            // result doubles as the return value, so a bad state yields null and a
                            // good resume returns its own value.
                            result = null;
                        }
                    } else {
                        l7.a_2.L(result);
                        // The channel is read from field f of the captured o5.a_2 and handed to a
                        // new l0_2 run through b0_2.g.
                        v7.c_2 channel = (v7.c_2) ((o5.a_2) L).f;
                        K = 1;
                        result = b0_2.g(new l0_2(channel, null, 20), this);
                        a7.a_2 suspended = a7.a_2.COROUTINE_SUSPENDED;
                        if (result == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Used only by create for body 10. L stays null here and is filled in by create from the
     * incoming value.
     */
    public v_2(int arity, z6.c_2 completion) {
        super(arity, completion);
        J = 10;
    }

    /**
     * Sets J to 5 and captures the Function1 to be called with this object as continuation.
     */
    public v_2(Function1 block, z6.c_2 completion) {
        super(2, completion);
        J = 5;
        L = block;
    }

    /**
     * Shared by bodies 1 to 4 and 6 to 11: kind becomes J and K starts at 0.
     */
    public v_2(Object captured, z6.c_2 completion, int kind) {
        super(2, completion);
        J = kind;
        L = captured;
    }
}
