/*
 * Implements a one-argument callback that runs one of five unrelated jobs chosen by $arity, with
 * up to five captured arguments kept as untyped fields. Case 0 forwards to
 * QrScannerDialogKt.createPreviewView, case 1 registers a result contract under a key and delivers
 * any result already waiting for it, case 2 draws a vertical cursor line, case 3 copies settings
 * onto a node, and the default case pulls one event from a channel and records where it lands.
 * Each case casts its fields back in the order its constructor call stored them.
 */
package com.eldario.skinclubgwfinder.ui.components;

import android.content.Context;
import android.os.Bundle;

import effects.n_2;

import f.h_2;

import app.coroutine.b1_2;
import app.coroutine.c2_2;
import app.coroutine.o1_2;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l3.i0_2;

import m3.l1_2;
import m3.p2_2;

import r1.b_2;

import t2.p0_2;

import v2.d_2;

import w3.l0_2;

import y0.y0_2;
import y0.z0_2;

import y1.g0_2;
import y1.u0_2;

/**
 * One-argument callback whose behaviour is selected by {@code $arity}.
 */
public final class ComposeCallbackDispatcher implements Function1 {
    public final int $arity;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Sets $arity to 3; handler goes into arg4 and callback into arg3, the same slots case 3 reads
     * them from.
     */
    public ComposeCallbackDispatcher(b4.y_2 value, b_2 holder, b4.l_2 options, n_2 handler, Function1 callback) {
        this.$arity = 3;
        this.arg0 = value;
        this.arg1 = holder;
        this.arg2 = options;
        this.arg4 = handler;
        this.arg3 = callback;
    }

    public ComposeCallbackDispatcher(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int i) {
        this.$arity = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object p0) {
        Object result;
        boolean moved;
        int i = this.$arity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return QrScannerDialogKt.createPreviewView((ExecutorService) this.arg0, (androidx.lifecycle.w_2) this.arg1, (AtomicBoolean) this.arg2, (Function1) this.arg3, (u0_2) this.arg4, (Context) p0);
            case 1: {
                d.a_2 launcherHolder = (d.a_2) this.arg0;
                f.i_2 registry = (f.i_2) this.arg1;
                String key = (String) this.arg2;
                g.b_2 contract = (g.b_2) this.arg3;
                u0_2 recomposeScope = (u0_2) this.arg4;
                g0_2 lifecycleOwner = (g0_2) p0;
                c.e0_2 callback = new c.e0_2(1, recomposeScope);
                Bundle bundle = registry.g;
                // The key goes to c before the contract and callback are stored under it in e, and
                // waiting results are drained only after that store, so they reach the callback
                // just registered.
                registry.c(key);
                registry.e.put(key, new f.f_2(contract, callback));
                LinkedHashMap pendingResults = registry.f;
                // A waiting result in f is removed before it is delivered, so this map never hands
                // the same result over twice.
                if (pendingResults.containsKey(key)) {
                    Object pendingResult = pendingResults.get(key);
                    pendingResults.remove(key);
                    callback.a(pendingResult);
                }
                // A result saved in bundle g is also removed, then the contract's c turns its data
                // K and code J into the value given to the callback.
                f.b_2 savedResult = (f.b_2) l7.a_2.B(key, bundle);
                if (savedResult != null) {
                    bundle.remove(key);
                    int resultCode = savedResult.J;
                    callback.a(contract.c(savedResult.K, resultCode));
                }
                // The holder is filled only after earlier results have been delivered, and the
                // returned d.c_2 wraps that same holder.
                launcherHolder.a = new h_2(registry, key, contract, 1);
                return new d.c_2(0, launcherHolder);
            }
            case 2: {
                r1.h_2 cursorAnimation = (r1.h_2) this.arg0;
                b4.r_2 BorderCache = (b4.r_2) this.arg1;
                b4.y_2 borderFromParams = (b4.y_2) this.arg2;
                b1_2 containerCache = (b1_2) this.arg3;
                p0_2 it = (p0_2) this.arg4;
                i0_2 onDrawBehind = (i0_2) p0;
                // a() runs first, so the line is drawn after whatever it emits; when the animated
                // alpha is exactly 0 nothing more is drawn.
                onDrawBehind.a();
                float cursorAlpha = cursorAnimation.c.g();
                if (cursorAlpha != 0.0f) {
                    long selection = borderFromParams.b;
                    int ignored = l0_2.c;
                    // The high 32 bits of the selection are mapped through b to an offset whose
                    // rectangle comes from the layout result, or an all-zero rectangle when there
                    // is no result.
                    int offset = BorderCache.b((int) (selection >> 32));
                    c2_2 layoutResult = containerCache.d();
                    s2.b_2 borderCache;
                    if (layoutResult != null) {
                        borderCache = layoutResult.a.c(offset);
                    } else {
                        borderCache = new s2.b_2(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The width from w is floored and raised to at least 1, so 0.4 becomes 1 and
                    // 2.7 becomes 2.
                    float strokeWidth = (float) Math.floor(onDrawBehind.w(o1_2.a));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2;
                    float cursorX = borderCache.a + halfWidth;
                    // maxX is the float in the high 32 bits of J.c() minus half the stroke; if
                    // that width is narrower than the stroke, the lower clamp runs last and
                    // cursorX ends at halfWidth.
                    float maxX = Float.intBitsToFloat((int) (onDrawBehind.J.c() >> 32)) - halfWidth;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < halfWidth) {
                        cursorX = halfWidth;
                    }
                    // Odd stroke widths are centred on a half pixel to stay crisp.
                    float centerX;
                    // With stroke 3 and cursorX 7.8 this gives floor 7 plus 0.5 = 7.5; with stroke
                    // 2 the same cursorX rounds to 8.
                    if ((int) strokeWidth % 2 == 1) {
                        centerX = (float) Math.floor(cursorX) + 0.5f;
                    } else {
                        centerX = (float) Math.rint(cursorX);
                    }
                    // Both points carry centerX in the high 32 bits; the low 32 bits hold the
                    // rectangle's b for the start and d for the end, so the line is vertical.
                    long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(borderCache.b) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(borderCache.d) & 0xffffffffL;
                    d_2.Q(onDrawBehind, it, start, end, strokeWidth, cursorAlpha, 432);
                }
                return unit;
            }
            case 3: {
                b4.y_2 value = (b4.y_2) this.arg0;
                b_2 holder = (b_2) this.arg1;
                b4.l_2 options = (b4.l_2) this.arg2;
                n_2 handler = (n_2) this.arg4;
                Function1 callback = (Function1) this.arg3;
                r1.s_2 Modifier = (r1.s_2) p0;
                // e, f and g come from holder.a and become null when it has no node, while h, i, c
                // and d are always overwritten.
                r1.n_2 node = holder.a;
                Modifier.h = value;
                Modifier.i = options;
                Modifier.c = handler;
                Modifier.d = callback;
                Modifier.e = node != null ? node.Y : null;
                Modifier.f = node != null ? node.Z : null;
                Modifier.g = node != null ? (p2_2) l3.k_2.h(node, l1_2.s) : null;
                return unit;
            }
            default: {
                o5.a_2 eventSource = (o5.a_2) this.arg0;
                j7.v_2 basketSelectionAction = (j7.v_2) this.arg1;
                j7.s_2 selectedResult = (j7.s_2) this.arg2;
                y0.c2_2 actionHandler = (y0.c2_2) this.arg3;
                j7.r_2 basket = (j7.r_2) this.arg4;
                float offset = (Float) p0;
                // When g yields no event the method returns false without changing any state.
                v7.c_2 channel = (v7.c_2) eventSource.f;
                z0_2 event = o5.a_2.g(channel);
                if (event != null) {
                    eventSource.h(event);
                    // Each event is folded into the value held in basketSelectionAction.J, and the
                    // position comes from that value's a field through e and then i.
                    basketSelectionAction.J = ((z0_2) basketSelectionAction.J).a(event);
                    float position = actionHandler.i(actionHandler.e(((z0_2) basketSelectionAction.J).a));
                    selectedResult.J = position;
                    // basket.J is true exactly when y0_2.a rejects the gap between the new
                    // position and the float argument; for position 12 and argument 10 it receives
                    // 2.
                    if (y0_2.a(position - offset)) {
                        moved = false;
                    } else {
                        moved = true;
                    }
                    basket.J = moved;
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        }
    }
}
