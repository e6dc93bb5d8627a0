/*
 * Packs many unrelated zero-argument tasks into one class: an integer selector picks the task, and
 * two untyped fields carry its inputs, which invoke casts to whatever that case needs. The tasks
 * include forwarding a call, updating a state holder, opening a link or a text-classification
 * intent, searching a composer slot table for a value, computing a selection-handle position and
 * walking a set's slots. Cases that only cause effects return the shared unit value; the rest
 * return what they build or find. Each selector must be paired with inputs of the right types,
 * since a mismatch only fails as a ClassCastException when invoke runs.
 */
package com.eldario.skinclubgwfinder.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import b4.y_2;

import com.eldario.skinclubgwfinder.model.UserProfile;
import com.eldario.skinclubgwfinder.ui.components.DialogsKt;

import e1.r0_2;

import app.coroutine.b1_2;
import app.coroutine.e2_2;
import app.coroutine.j1_2;

import j3.z0_2;

import j7.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import l3.i0_2;

import m3.v0_2;
import m3.x0_2;

import r0.g0_2;

import t1.w0_2;

import t7.b0_2;
import t7.z_2;

import w0.k0_2;

import w3.j0_2;
import w3.l0_2;
import w3.n_2;

import w6.s_2;

import y1.ComposerImpl;
import y1.c2_2;
import y1.d2_2;
import y1.f2_2;
import y1.o1_2;
import y1.o2_2;
import y1.u0_2;
import y1.y1_2;

// Runs one of several zero-argument tasks, picked by the selector, on the two captured values.
public final class SwitchTask implements Function0 {
    /**
     * Fixed at construction. Values 0 to 17 each pick their own case, and every other value runs
     * the set walk in the default case.
     */
    public final int selector;
    /**
     * Typed Object so one class can hold the inputs of any case; invoke casts first and second
     * separately in each case.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds a selector-12 task. The block is cast to b7.j_2 here, so a block of another
     * type fails at construction rather than when invoke runs.
     */
    public SwitchTask(z_2 scope, Function1 block) {
        this.selector = 12;
        this.first = scope;
        this.second = (b7.j_2) block;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        // Returned by every case that only has side effects.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return SkinClubAppScreenKt.toggleLogsTab((MainViewModel) first, (o2_2) second);
            case 1:
                return DialogsKt.invokeWithUserId((Function1) first, (UserProfile) second);
            case 2:
                j2.g_2 holder = (j2.g_2) first;
                j2.e_2 entry = (j2.e_2) second;
                return new r0_2(holder, s_2.J, entry);
            case 3:
                y_2 newValue = (y_2) first;
                u0_2 valueState = (u0_2) second;
                // The new value is written only when the check on field b or the check on field c
                // reports a difference, so a value that matches in both is not written to the
                // state again.
                if (!l0_2.b(newValue.b, ((y_2) valueState.getValue()).b) || !Intrinsics.areEqual(newValue.c, ((y_2) valueState.getValue()).c)) {
                    valueState.setValue(newValue);
                }
                return unit;
            case 4:
                e2_2 textHolder = (e2_2) first;
                w3.g_2 fallback = (w3.g_2) second;
                // With no holder there is nothing to transform, so the fallback is returned as is.
                if (textHolder == null) {
                    return fallback;
                }
                k2.s_2 listeners = textHolder.c;
                w3.g_2 current = textHolder.b;
                if (!listeners.isEmpty()) {
                    j1_2 builder = new j1_2(current);
                    // The count is read once before the loop, so listeners added while it runs are
                    // not called in this pass. In list order, each listener edits the same
                    // builder, which starts from the current text.
                    int listenerCount = listeners.size();
                    for (int index = 0; index < listenerCount; index++) {
                        ((Function1) listeners.get(index)).invoke(builder);
                    }
                    current = builder.b;
                }
                // The result is stored back in the holder, so the next call starts from it. A null
                // result still yields the fallback.
                textHolder.b = current;
                return current != null ? current : fallback;
            case 5:
                w3.e_2 range = (w3.e_2) first;
                v0_2 uriHandler = (v0_2) second;
                w3.m_2 annotation = (w3.m_2) range.a;
                // Only annotations of type w3.l_2 are handed to the URI handler. Any other kind of
                // annotation does nothing, and an IllegalArgumentException from the handler is
                // swallowed.
                if (annotation instanceof w3.l_2) {
                    try {
                        uriHandler.a(((w3.l_2) annotation).a);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit;
            case 6:
                // Only field J of the first input is used, and the search runs over that
                // composer's slot table c.
                ComposerImpl composer = ((l2.d_2) first).J;
                d2_2 slotTable = composer.c;
                c2_2 reader = slotTable.c();
                l2.i_2 location = null;
                // Finds the first group whose node or one of whose slots holds the value.
                try {
                    search:
                    for (int group = 0; group < slotTable.K; group++) {
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            // Matches use reference identity, either on the node itself or on the
                            // a field of a y1_2 that wraps it. A node match records a null slot.
                            if (node == second || (node instanceof y1_2 ? ((y1_2) node).a : null) == second) {
                                location = new l2.i_2(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int slotStart = f2_2.b(group, groups);
                        int nextGroup = group + 1;
                        // A group's slots run up to where the next group's slots begin, which is
                        // read from index 4 of that group's five-int entry; the last group's slots
                        // run up to reader.e instead. For example, a start of 12 and a next start
                        // of 15 gives three slots.
                        int slotCount = (nextGroup < reader.c ? groups[(nextGroup * 5) + 4] : reader.e) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == second || (slotValue instanceof y1_2 ? ((y1_2) slotValue).a : null) == second) {
                                location = new l2.i_2(group, Integer.valueOf(slot));
                                // A node match and a slot match both end the whole search. The
                                // lowest matching group therefore wins, with its node checked
                                // before its slots.
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when the search throws.
                    reader.c();
                }
                List result;
                if (location != null) {
                    // A second reader builds the path to the match and is closed the same way. The
                    // path and composer.I() then go to w6.k_2.s0 to form the result.
                    c2_2 pathReader = slotTable.c();
                    ArrayList path;
                    try {
                        path = b0.k_2.V(pathReader, location.a, location.b);
                    } finally {
                        pathReader.c();
                    }
                    result = w6.k_2.s0(path, composer.I());
                } else {
                    // With no match, the result is w6.r_2.J instead of a path.
                    result = w6.r_2.J;
                }
                return new l2.a_2(result);
            // Stores the value produced by invoking the second input into field J of the first.
            case 7:
                ((v_2) first).J = ((Function0) second).invoke();
                return unit;
            case 8:
                return new i4.j_2(a0.f_2.M(((p1.d_2) first).m((j3.v_2) ((Function0) second).invoke())));
            case 9:
                l1.d_2 callbackHolder = (l1.d_2) first;
                l1.g_2 event = (l1.g_2) second;
                // Hands the event to the holder's d callback and does nothing else.
                callbackHolder.d.invoke(event);
                return unit;
            case 10:
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                String text = textClassification.getText();
                // The request code is the hash of the text, or 0 when the classification has no
                // text, so intents for equal texts share a code.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // From API 34 the intent is sent with options built from
                // ActivityOptions.makeBasic(), and a cancellation is only logged. On older API
                // levels the CanceledException is rethrown unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(x0_2.h(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return unit;
            case 11:
                Regex regex = (Regex) first;
                CharSequence input = (CharSequence) second;
                Matcher matcher = regex.toPattern().matcher(input);
                // The search starts at index 0 of the input. With no match the task returns null
                // rather than a match object.
                if (matcher.find(0)) {
                    return new r7.f_2(matcher, input);
                }
                return null;
            case 12:
                b7.j_2 block = (b7.j_2) second;
                // Passes the scope, a null second argument, the block wrapped in d1.v_2 and the
                // value 1 to b0_2.s. Whatever b0_2.s returns is dropped, and the task returns
                // unit.
                b0_2.s((z_2) first, null, new d1.v_2((Function1) block, null), 1);
                return unit;
            case 13:
                t1.u0_2 selectionManager = (t1.u0_2) first;
                // Only the packed value a of the state's content is used. Its high 32 bits, read
                // as an int, give the size that limits the x correction below.
                long handleSize = ((i4.l_2) ((u0_2) second).getValue()).a;
                s2.a_2 position = selectionManager.i();
                // Both packed coordinates are NaN until a position is found.
                long offset = 9205357640488583168L;
                // The offset keeps its initial value whenever a step below finds nothing: no
                // position, missing or empty selected text, a null handle, no layout holder or
                // result, or no layout text.
                if (position != null) {
                    long positionValue = position.a;
                    w3.g_2 selectedText = selectionManager.m();
                    if (selectedText != null && selectedText.K.length() != 0) {
                        i1.r0_2 handle = (i1.r0_2) selectionManager.q.getValue();
                        int handleIndex = handle == null ? -1 : w0_2.$SwitchMap$i1$r0_2[handle.ordinal()];
                        if (handleIndex != -1) {
                            int rawOffset;
                            // Handle indices 1 and 2 take the high 32 bits of n().b as the text
                            // offset, and index 3 takes the low 32 bits. Any other index calls
                            // m_2.b() and returns null.
                            if (handleIndex == 1 || handleIndex == 2) {
                                rawOffset = (int) (selectionManager.n().b >> 32);
                            } else if (handleIndex == 3) {
                                rawOffset = (int) (selectionManager.n().b & 0xffffffffL);
                            } else {
                                androidx.lifecycle.m_2.b();
                                return null;
                            }
                            b1_2 layoutHolder = selectionManager.d;
                            if (layoutHolder != null) {
                                i1.c2_2 layoutResult = layoutHolder.d();
                                if (layoutResult != null) {
                                    b1_2 currentHolder = selectionManager.d;
                                    if (currentHolder != null) {
                                        w3.g_2 layoutText = currentHolder.a.a;
                                        if (layoutText != null) {
                                            // The offset is mapped through selectionManager.b and
                                            // then clamped to the range 0 through the text length,
                                            // so the line lookup always gets an index inside the
                                            // laid-out text.
                                            int transformedOffset = a0.f_2.n(selectionManager.b.b(rawOffset), 0, layoutText.K.length());
                                            float positionX = Float.intBitsToFloat((int) (layoutResult.d(positionValue) >> 32));
                                            j0_2 layout = layoutResult.a;
                                            n_2 paragraphs = layout.b;
                                            int line = paragraphs.d(transformedOffset);
                                            float lineStart = layout.e(line);
                                            float lineEnd = layout.f(line);
                                            // The x read from the position is kept within the
                                            // line's horizontal extent. Taking min and max covers
                                            // lines whose start lies to the right of their end.
                                            float clampedX = a0.f_2.m(positionX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // The clamped point is used unless the clamp moved x
                                            // by more than half the size, computed with integer
                                            // division. A size of 40 gives a limit of 20, so on a
                                            // line spanning 0 to 100 a position of 115 is accepted
                                            // as 100, while 130 is rejected. When the a check of
                                            // the size against 0 holds, the limit is skipped.
                                            if (i4.l_2.a(handleSize, 0L) || !(Math.abs(positionX - clampedX) > (int) (handleSize >> 32) / 2)) {
                                                float lineTop = paragraphs.f(line);
                                                // y is the midpoint between the line's two vertical
                                                // bounds; a top of 10 and a bound of 30 give 20.
                                                float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                // clampedX goes into the high 32 bits and centerY
                                                // into the low 32 bits, each as raw float bits.
                                                // Masking the low half stops a negative y from
                                                // sign-extending into the high half.
                                                offset = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new s2.a_2(offset);
            // Passes the second input to u on the first and returns unit.
            case 14:
                ((v7.g_2) first).u(second);
                return unit;
            case 15:
                w0.o_2 drawNode = (w0.o_2) first;
                i0_2 drawScope = (i0_2) second;
                // Replaces f0 with a value recomputed from a0, using the draw scope's c() value,
                // its layout direction and the scope itself.
                drawNode.f0 = drawNode.a0.a(drawScope.J.c(), drawScope.getLayoutDirection(), drawScope);
                return unit;
            case 16:
                ((v_2) first).J = l3.k_2.h((k0_2) second, z0_2.a);
                return unit;
            case 17:
                a6.f_2 counterHolder = (a6.f_2) first;
                o1_2 action = (o1_2) second;
                // The action runs only while the counter reads 0; otherwise the call does nothing.
                if (((g2.a_2) counterHolder.K).get() == 0) {
                    action.invoke();
                }
                return unit;
            default:
                // Visits every occupied slot of the set.
                g0_2 set = (g0_2) first;
                y1.x_2 visitor = (y1.x_2) second;
                // Each metadata long holds eight one-byte entries, one per element slot. The
                // element for a byte sits at the word index times 8 plus the byte's position.
                Object[] elements = set.b;
                long[] metadata = set.a;
                // Words are scanned only up to index length minus 2, so the final metadata word is
                // never read. With fewer than two words, nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int wordIndex = 0;
                    while (true) {
                        long word = metadata[wordIndex];
                        // When the masked result equals the constant itself, the whole word is
                        // skipped without looking at its bytes.
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 for every word before lastIndex and 7 for the word at
                            // lastIndex, since only there the difference is 0 and its complement
                            // is negative. With lastIndex 1, word 0 checks 8 bytes and word 1
                            // checks 7.
                            int slotsInWord = 8 - ((~(wordIndex - lastIndex)) >>> 31);
                            for (int slotIndex = 0; slotIndex < slotsInWord; slotIndex++) {
                                // A low byte under 128 marks an element to visit. Shifting right
                                // by 8 brings the next slot's byte down.
                                if ((word & 255) < 128) {
                                    visitor.A(elements[(wordIndex << 3) + slotIndex]);
                                }
                                word >>= 8;
                            }
                            // Only the word at lastIndex has fewer than 8 slots, so this ends the
                            // walk right after that word is scanned. The equality test below ends
                            // the walk when that word was skipped whole.
                            if (slotsInWord != 8) {
                                break;
                            }
                        }
                        if (wordIndex == lastIndex) {
                            break;
                        }
                        wordIndex++;
                    }
                }
                return unit;
        }
    }

    /**
     * Builds a selector-5 task whose first input is the range and whose second input is the URI
     * handler.
     */
    public SwitchTask(e2_2 textHolder, w3.e_2 range, v0_2 uriHandler) {
        this.selector = 5;
        this.first = range;
        this.second = uriHandler;
    }

    /**
     * General form: first and second must already be of the types the chosen case casts them to.
     */
    public SwitchTask(int i, Object first, Object second) {
        this.selector = i;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns normally.
        throw (T) thrown;
    }
}
