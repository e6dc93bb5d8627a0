/*
 * Gives many no-argument callbacks on one screen state each its own selector. Low selectors run a
 * dialog, menu or toggle function on the captured state. Higher selectors read the state's value
 * and then wrap it, invoke it or check it for null. The state is the only captured input, so every
 * result depends on the selector and on what the state holds when invoke runs.
 */
package com.eldario.skinclubgwfinder.ui;

import com.eldario.skinclubgwfinder.ui.components.DialogsKt;
import com.eldario.skinclubgwfinder.ui.components.QrScannerDialogKt;

import j3.v_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y1.o2_2;
import y1.u0_2;

// Runs the screen action or reads the state value picked by the selector.
public final class ValueProvider implements Function0 {
    public final int selector;
    public final u0_2 state;

    public ValueProvider(u0_2 state, int i) {
        this.selector = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 17 each call their own function with the state and return what that
        // function returns.
        switch (this.selector) {
            case 0:
                return SkinClubAppScreenKt.openSyncDialog(this.state);
            case 1:
                return SkinClubAppScreenKt.dismissSettingsDialog(this.state);
            case 2:
                return SkinClubAppScreenKt.hideAddLinksDialog(this.state);
            case 3:
                return SkinClubAppScreenKt.openAddLinksDialog(this.state);
            case 4:
                return SkinClubAppScreenKt.dismissSyncDialog(this.state);
            case 5:
                return SkinClubAppScreenKt.hideMyQrDialog(this.state);
            case 6:
                return SkinClubAppScreenKt.dismissQrScanner(this.state);
            case 7:
                return SkinClubAppScreenKt.openManualSyncPrompt(this.state);
            case 8:
                return SkinClubAppScreenKt.openFilterMenu(this.state);
            case 9:
                return SkinClubAppScreenKt.closeFilterMenu(this.state);
            case 10:
                return SkinClubAppScreenKt.openSortMenu(this.state);
            case 11:
                return SkinClubAppScreenKt.closeSortMenu(this.state);
            case 12:
                return DialogsKt.toggleWirelessSync(this.state);
            case 13:
                return DialogsKt.toggleNotifications(this.state);
            case 14:
                return DialogsKt.toggleHistoryLatestOnly(this.state);
            case 15:
                return DialogsKt.toggleEditing(this.state);
            case 16:
                return DialogsKt.toggleQrPairing(this.state);
            case 17:
                return QrScannerDialogKt.toggleFlashState(this.state);
            case 18:
                // The state's value is cast to Function1 and wrapped in a new d1.g_2 on every call; the
                // value itself is not invoked here.
                return new d1.g_2((Function1) this.state.getValue());
            case 19:
                // Here the stored value is invoked on every call, and its result is cast to d1.i_2
                // and returned.
                return (d1.i_2) ((Function0) this.state.getValue()).invoke();
            case 20:
                o2_2 listState = this.state;
                // This is the only case that accepts a null state, returning null instead of
                // reading it.
                return listState != null ? (List) listState.getValue() : null;
            case 21:
                // Unboxing and boxing again yields an equal Boolean. A null value throws
                // NullPointerException on unboxing.
                Boolean flag = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                flag.booleanValue();
                return flag;
            case 22: {
                // Cases 22 and 23 and every higher selector share this read. A non-null value is
                // returned. A null value sends the message to a1.b_2.d and then calls m_2.p, and
                // null comes back only if both of those return.
                v_2 value = (v_2) this.state.getValue();
                if (value != null) {
                    return value;
                }
                a1.b_2.d("Required value was null.");
                androidx.lifecycle.m_2.p();
                return null;
            }
            case 23: {
                v_2 value = (v_2) this.state.getValue();
                if (value != null) {
                    return value;
                }
                a1.b_2.d("Required value was null.");
                androidx.lifecycle.m_2.p();
                return null;
            }
            default: {
                v_2 value = (v_2) this.state.getValue();
                if (value != null) {
                    return value;
                }
                a1.b_2.d("Required value was null.");
                androidx.lifecycle.m_2.p();
                return null;
            }
        }
    }
}
