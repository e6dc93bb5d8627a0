/*
 * Implements a zero-argument callback whose behavior is fixed by the integer kind chosen at
 * construction; invoke switches on kind and reads the three Object slots as whatever that branch
 * casts them to. Kinds 0 to 4 forward the captured values to screen and dialog handlers. Kind 5
 * builds a key snapshot for an index window of a lazily laid-out list, kinds 6 and 8 work with
 * rectangles and drain queued requests, kind 7 may decrement a shared atomic counter, kind 9 swaps
 * composer fields around a body that throws, and any other kind assembles a fragment list. Each
 * constructor must pair its slot contents with a kind whose casts fit them, or invoke fails with
 * ClassCastException.
 */
package com.eldario.skinclubgwfinder.ui;

import androidx.lifecycle.d1_2;

import com.eldario.skinclubgwfinder.model.FilterField;
import com.eldario.skinclubgwfinder.model.SortColumn;
import com.eldario.skinclubgwfinder.model.UserProfile;
import com.eldario.skinclubgwfinder.ui.components.DialogsKt;

import e1.c0_2;
import e1.n_2;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import l3.e1_2;

import r0.j0_2;
import r0.v_2;

import y0.p2_2;

import y1.ComposerImpl;
import y1.c2_2;
import y1.d0_2;
import y1.g2_2;
import y1.t0_2;
import y1.u0_2;

import z1.k0_2;

public final class AddLinksConfirmAction implements Function0 {
    /**
     * Selects the invoke branch; the composer constructor fixes it at 9, the others take it from
     * the caller, and any value outside 0 to 9 falls to the fragment-building default.
     */
    public final int kind;
    /**
     * first, second and third are untyped slots whose meaning depends on kind; each branch of
     * invoke casts them to its own types.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always produces kind 9; localMap is accepted but not stored, so only composer, replacement
     * and compositionContext reach invoke.
     */
    public AddLinksConfirmAction(ComposerImpl composer, z1.a_2 replacement, c2_2 compositionContext, t0_2 localMap) {
        this.kind = 9;
        this.first = composer;
        this.second = replacement;
        this.third = compositionContext;
    }

    /**
     * Stores argument in third and scope in second, the reverse of parameter order, which matches
     * kinds 1 and 2 where invoke reads the selected value from third and the u0_2 scope from
     * second.
     */
    public AddLinksConfirmAction(Function function, Object argument, u0_2 scope, int kind) {
        this.kind = kind;
        this.first = function;
        this.third = argument;
        this.second = scope;
    }

    /**
     * Stores values in parameter order; the caller must choose a kind whose casts fit what each
     * slot holds.
     */
    public AddLinksConfirmAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4 return whatever the forwarded handler returns.
            case 0:
                return SkinClubAppScreenKt.showMyQr((MainViewModel) this.first, (u0_2) this.second, (u0_2) this.third);
            case 1:
                return SkinClubAppScreenKt.onFilterFieldSelected((Function1) this.first, (FilterField) this.third, (u0_2) this.second);
            case 2:
                return SkinClubAppScreenKt.onSortColumnSelected((Function1) this.first, (SortColumn) this.third, (u0_2) this.second);
            case 3:
                return DialogsKt.startProfileRename((UserProfile) this.first, (u0_2) this.second, (u0_2) this.third);
            case 4:
                return DialogsKt.submitAddLinks((Function0) this.first, (Function1) this.third, (u0_2) this.second);
            case 5: {
                d0_2 layoutInfo = (d0_2) this.first;
                d1.w_2 state = (d1.w_2) this.second;
                d1.d_2 interval = (d1.d_2) this.third;
                // Layout info is read through getValue at invoke time, so the snapshot reflects
                // the current value rather than the one present at construction.
                d1.g_2 lazyListLayoutInfo = (d1.g_2) layoutInfo.getValue();
                IntRange nearestRange = (IntRange) ((c0_2) state.e.e).getValue();
                d3.a_2 newIntervals = new d3.a_2();
                d3.a_2 intervals = lazyListLayoutInfo.a;
                // A negative window start is reported through a1.b_2.c with the nearestRange.first
                // message.
                int nearestRangeStart = nearestRange.getFirst();
                if (nearestRangeStart < 0) a1.b_2.c("negative nearestRange.first");
                // The window end is clamped to intervals.a - 1, the value later reported as the
                // size; for example a last of 50 with a size of 20 gives an end of 19.
                int nearestRangeEnd = Math.min(nearestRange.getLast(), intervals.a - 1);
                // An empty window, such as start 5 with a size of 3 so the end is clamped to 2,
                // yields an empty snapshot with offset 0, an empty map and no keys.
                if (nearestRangeEnd < nearestRangeStart) {
                    r0.a0_2 emptyMap = j0_2.a;
                    emptyMap.getClass();
                    newIntervals.b = emptyMap;
                    newIntervals.c = new Object[0];
                    newIntervals.a = 0;
                } else {
                    // Window size is inclusive: start 3 and end 7 give 5 slots, and the key array
                    // is offset by start, so global index i lands in slot i - start.
                    int size = (nearestRangeEnd - nearestRangeStart) + 1;
                    newIntervals.c = new Object[size];
                    newIntervals.a = nearestRangeStart;
                    r0.a0_2 newIntervalMap = new r0.a0_2(size);
                    a2.e_2 intervalsList = (a2.e_2) intervals.b;
                    // Both ends are checked against the size before the walk; a failure is
                    // reported through a1.b_2.e with an Index/size message.
                    if (nearestRangeStart < 0 || nearestRangeStart >= intervals.a) {
                        a1.b_2.e(b1.a_2.k("Index ", nearestRangeStart, ", size ").append(intervals.a).toString());
                    }
                    if (nearestRangeEnd < 0 || nearestRangeEnd >= intervals.a) {
                        a1.b_2.e(b1.a_2.k("Index ", nearestRangeEnd, ", size ").append(intervals.a).toString());
                    }
                    if (nearestRangeEnd < nearestRangeStart) {
                        a1.b_2.a("toIndex (" + nearestRangeEnd + ") should be not smaller than fromIndex (" + nearestRangeStart + ')');
                    }
                    int intervalIndex = n_2.e(nearestRangeStart, intervalsList);
                    e1.j_2 interval2 = (e1.j_2) intervalsList.J[intervalIndex];
                    // itemRangeEnd starts at the a field of the interval found for the window
                    // start and grows by each visited interval's b, so the loop stops once the
                    // next interval would begin past the window end.
                    int itemRangeEnd = interval2.a;
                    while (itemRangeEnd <= nearestRangeEnd) {
                        interval2 = (e1.j_2) intervalsList.J[intervalIndex];
                        Function1 itemKey = (Function1) interval2.c.K;
                        int itemRangeStart = interval2.a;
                        // Intersects the interval's span a..a+b-1 with the window; an interval
                        // starting at 10 with length 5 against window 3..12 yields indices 10 to
                        // 12.
                        int startIndex = Math.max(nearestRangeStart, itemRangeStart);
                        int endIndex = Math.min(nearestRangeEnd, (itemRangeStart + interval2.b) - 1);
                        if (startIndex <= endIndex) {
                            while (true) {
                                // The key function receives the index local to its interval; a
                                // null key is replaced by an e1.h_2 built from the global index,
                                // so every slot ends up with a non-null key.
                                Object obj = itemKey.invoke(Integer.valueOf(startIndex - itemRangeStart));
                                if (obj == null) obj = new e1.h_2(startIndex);
                                // Each key is recorded twice: in the map under its global index
                                // and in the array at global index minus the offset.
                                newIntervalMap.g(startIndex, obj);
                                ((Object[]) newIntervals.c)[startIndex - newIntervals.a] = obj;
                                // Breaking on equality before incrementing keeps the counter from
                                // stepping past endIndex, so the loop ends correctly even when
                                // endIndex is Integer.MAX_VALUE.
                                if (startIndex == endIndex) {
                                    break;
                                }
                                startIndex++;
                            }
                        }
                        itemRangeEnd += interval2.b;
                        intervalIndex++;
                    }
                    newIntervals.b = newIntervalMap;
                }
                // The result bundles the state, the layout info read above, the constructor's
                // interval argument and the new snapshot.
                return new d1.i_2(state, lazyListLayoutInfo, interval, newIntervals);
            }
            case 6: {
                // A null rectangle from f1.i_2.O0 short-circuits to a null result; otherwise the
                // rectangle is shifted through i using a value derived from owner.R0.
                f1.i_2 measurable = (f1.i_2) this.first;
                s2.b_2 localRect = f1.i_2.O0(measurable, (e1_2) this.second, (g3.d_2) this.third);
                s2.b_2 innerRect = null;
                if (localRect != null) {
                    y0.h_2 owner = measurable.X;
                    // When owner.d0 equals 0, the placement message is reported through a1.b_2.c
                    // before the rectangle is computed.
                    if (i4.l_2.a(owner.d0, 0L))
                        a1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    innerRect = localRect.i(owner.R0(localRect, owner.d0, 0L) ^ 0x8000000080000000L);
                }
                return innerRect;
            }
            case 7: {
                // retryConfig.a() always runs before the counter is examined, whether or not the
                // decrement below takes effect.
                g2.b_2 retryConfig = (g2.b_2) this.first;
                d1_2 requestId = (d1_2) this.second;
                j7.t_2 continuation = (j7.t_2) this.third;
                retryConfig.a();
                AtomicInteger completionLatch = (g2.a_2) requestId.L;
                int jobNumber = continuation.J;
                int current;
                // decrements only while bits 27..30 still hold this job's number
                do {
                    current = completionLatch.get();
                } while (!completionLatch.compareAndSet(current, (current >>> 27 & 0xf) == jobNumber ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 8: {
                y0.h_2 registrar = (y0.h_2) this.first;
                p2_2 positionSink = (p2_2) this.second;
                y0.c_2 localPosition = (y0.c_2) this.third;
                // pendingRequests.a is read from its last element backward; each accepted entry
                // has its continuation b resumed with the unit value.
                e1.l_2 pendingRequests = registrar.b0;
                // resumes queued requests from the end until one fails the bounds check
                while (true) {
                    a2.e_2 queue = pendingRequests.a;
                    int count = queue.L;
                    // An empty queue ends the drain.
                    if (count == 0) break;
                    if (count == 0) throw new NoSuchElementException("MutableVector is empty.");
                    count--;
                    s2.b_2 bounds = (s2.b_2) ((y0.f_2) queue.J[count]).a.invoke();
                    // A null bounds result does not stop the drain; only non-null bounds that fail
                    // the P0 check do, leaving that entry and the ones before it in the queue.
                    if (bounds != null && !y0.h_2.P0(registrar, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    // The queue is re-read after each pass, and the entry taken is at index L - 1
                    // through k.
                    a2.e_2 queue2 = pendingRequests.a;
                    ((y0.f_2) queue2.k(queue2.L - 1)).b.resumeWith(Unit.INSTANCE);
                }
                // Flag c0 is cleared only when a0 yields non-null bounds that pass the P0 check;
                // null bounds or a failed check leave it set.
                if (registrar.c0) {
                    boolean outsideBounds = true;
                    s2.b_2 bounds = (s2.b_2) registrar.a0.invoke();
                    if (bounds == null || !y0.h_2.P0(registrar, bounds, 0L, 0L, 3)) {
                        outsideBounds = false;
                    }
                    if (outsideBounds) {
                        registrar.c0 = false;
                    }
                }
                // positionSink.e is always updated with the value O0 computes for localPosition,
                // whether or not any request was resumed.
                positionSink.e = y0.h_2.O0(registrar, localPosition, 0L);
                return Unit.INSTANCE;
            }
            case 9: {
                ComposerImpl composer = (ComposerImpl) this.first;
                z1.a_2 replacement = (z1.a_2) this.second;
                c2_2 compositionContext = (c2_2) this.third;
                z1.b_2 holder = composer.M;
                z1.a_2 previous = holder.b;
                // swaps in the given values, then always throws; every swapped field is restored on the way out
                try {
                    holder.b = replacement;
                    c2_2 previousContext = composer.G;
                    int[] previousArray = composer.o;
                    v_2 previousState = composer.v;
                    // o and v are cleared to null while compositionContext is installed, so the
                    // body runs without the previous array and state.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = compositionContext;
                        boolean previousFlag = holder.e;
                        try {
                            holder.e = false;
                            throw null;
                        } finally {
                            holder.e = previousFlag;
                        }
                    } catch (Throwable th) {
                        // The catch restores G, o and v and then rethrows the same throwable,
                        // while holder.b is restored by the outer finally, which runs after it.
                        composer.G = previousContext;
                        composer.o = previousArray;
                        composer.v = previousState;
                        throw th;
                    }
                } finally {
                    holder.b = previous;
                }
            }
            default: {
                // A non-null anchor first repositions the writer by calling a with c(anchor) minus
                // the current t; a null anchor leaves the writer where it is.
                y1.a_2 anchor = (y1.a_2) this.first;
                g2_2 writer = (g2_2) this.second;
                k0_2 fragmentSource = (k0_2) this.third;
                if (anchor != null) {
                    int offset = writer.c(anchor);
                    writer.a(offset - writer.t);
                }
                int ancestorFromParents = writer.t;
                // The ancestor key is the b field of the fragment r0 picks from the parent
                // fragments, or null when r0 returns null.
                List<l2.b_2> fragmentsFromParents = b0.k_2.k(writer, null, ancestorFromParents, null);
                l2.b_2 ancestorGroupFragment = (l2.b_2) w6.k_2.r0(fragmentsFromParents);
                Integer ancestorGroupKey = ancestorGroupFragment != null ? ancestorGroupFragment.b : null;
                List fragmentsFromStack = fragmentSource.a(ancestorGroupKey);
                // Only when there is an ancestor key and the stack returned fragments is the
                // fragment l0 picks rebuilt with that key and put ahead of what k0 leaves;
                // otherwise the stack list is used unchanged.
                if (ancestorGroupKey != null && !fragmentsFromStack.isEmpty()) {
                    l2.b_2 localFragment = (l2.b_2) w6.k_2.l0(fragmentsFromStack);
                    List fragmentsBelow = w6.k_2.k0(1, fragmentsFromStack);
                    fragmentsFromStack = w6.k_2.s0(a.a_2.M(new l2.b_2(localFragment.a, null, ancestorGroupKey)), fragmentsBelow);
                }
                // Parent fragments come first and stack fragments follow, joined through s0 and
                // wrapped in l2.a_2.
                return new l2.a_2(w6.k_2.s0(fragmentsFromParents, fragmentsFromStack));
            }
        }
    }

}
