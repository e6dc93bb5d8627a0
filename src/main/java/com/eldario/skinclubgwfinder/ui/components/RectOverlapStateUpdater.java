/*
 * For kind 0, forwards the captured state to DialogsKt.addLinksForm. For any other kind, it
 * compares two rectangles and stores the centre of their overlap, as a pair of fractions, into
 * that same state through setValue.
 */
package com.eldario.skinclubgwfinder.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t2.r0_2;

import v1.w0_2;

import y1.u0_2;

public final class RectOverlapStateUpdater implements Function2 {
    public final int kind;
    public final u0_2 offsetState;

    public RectOverlapStateUpdater(u0_2 offsetState, int kind) {
        this.kind = kind;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0:
                return DialogsKt.addLinksForm(this.offsetState, (Composer) firstArg, ((Integer) secondArg).intValue());
            default:
                i4.k_2 visibleRect = (i4.k_2) firstArg;
                i4.k_2 itemRect = (i4.k_2) secondArg;
                float baseValue = w0_2.a;
                int itemLeft = itemRect.a;
                int itemBottom = itemRect.d;
                int itemRight = itemRect.c;
                int itemTop = itemRect.b;
                int visibleRight = visibleRect.c;
                int visibleTop = visibleRect.b;
                int visibleBottom = visibleRect.d;
                int visibleLeft = visibleRect.a;
                // Centre of the overlap between both rects, as a fraction of the item's size on each axis
                float fractionY = 1.0f;
                float fractionX;
                // Integer division by 2 truncates the midpoint before the float cast. Example:
                // visible a=0, c=100 and item a=50, c=150 give overlapLeft 50 and midpoint (100 +
                // 50) / 2 = 75. Subtracting itemLeft leaves 25, which is then divided by
                // itemRect.d().
                if (itemLeft < visibleRight) {
                    if (itemRight <= visibleLeft) {
                        // When itemRight <= visibleLeft the fraction is 1.0, while itemLeft >=
                        // visibleRight gives 0.0; a zero itemRect.d() also gives 0.0 instead of
                        // dividing by zero.
                        fractionX = 1.0f;
                    } else if (itemRect.d() != 0) {
                        int overlapLeft = Math.max(visibleLeft, itemLeft);
                        fractionX = (float) ((Math.min(visibleRect.c, itemRight) + overlapLeft) / 2 - itemLeft) / itemRect.d();
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // On this axis, itemBottom <= visibleTop leaves fractionY at its starting 1.0,
                // while itemTop >= visibleBottom or a zero itemRect.b() gives 0.0.
                if (itemTop < visibleBottom) {
                    if (itemBottom > visibleTop) {
                        if (itemRect.b() != 0) {
                            int overlapTop = Math.max(visibleTop, itemTop);
                            fractionY = (float) ((Math.min(visibleBottom, itemBottom) + overlapTop) / 2 - itemTop) / itemRect.b();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                this.offsetState.setValue(new r0_2(t2.y_2.h(fractionX, fractionY)));
                return Unit.INSTANCE;
        }
    }
}
