/*
 * Releases one resource on dispose, with kind choosing how target is cast and torn down. Depending
 * on the kind, it unregisters a launcher, clears a slot or token, marks a toggle disposed, stops a
 * Stoppable, invokes a dialog's dismiss callback, tears down a popup, ends an action mode, or
 * closes a resource. Kind and target are fixed at construction. The target must be the type its
 * kind expects, or dispose throws ClassCastException.
 */
package app.core;

import android.view.ActionMode;

import androidx.lifecycle.m_2;

import overlay.Dismissable;

import state.ToggleState;
import state.SlotHolder;
import state.TokenState;
import state.ValueSlot;

import results.Launcher;

import dialog.Subscription;
import dialog.DialogHost;

import popup.Popup;
import popup.PopupWindowHolder;
import popup.PopupLayout;

import actions.ActionHost;

import components.Stoppable;

import tracking.Tracker;

import runtime.Disposable;

import resources.Resource;
import resources.ResourceHolder;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final Object target;

    public DisposableAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // runtime.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) this.target;
                Launcher launcher2 = launcherHolder.launcher;
                // The launcher may not be set yet: only a set launcher is unregistered from its
                // registry by its key, and otherwise m_2.o receives the not-initialized message.
                if (launcher2 != null) {
                    launcher2.registry.unregister(launcher2.key);
                } else {
                    m_2.o("Launcher has not been initialized");
                }
                return;
            case 1:
                ((ValueSlot) this.target).value = null;
                return;
            case 2:
                SlotHolder slotHolder = (SlotHolder) this.target;
                TokenState tokenState = slotHolder.token;
                // The token is deactivated before the holder drops it, so anything still holding
                // the TokenState sees active as false; a null token is simply cleared.
                if (tokenState != null) {
                    tokenState.active = false;
                }
                slotHolder.token = null;
                return;
            case 3:
                ((ToggleState) this.target).disposed = true;
                return;
            case 4:
                ((Stoppable) this.target).stop();
                return;
            case 5:
                ((DialogHost) this.target).onDismiss.invoke();
                return;
            case 6:
                PopupWindowHolder popupWindowHolder = (PopupWindowHolder) this.target;
                // The window is dismissed first. The popup's subscription is then cancelled and
                // cleared so it cannot be cancelled twice, and a layout pass is requested.
                popupWindowHolder.dismiss();
                Popup popup = popupWindowHolder.popup;
                Subscription subscription = popup.subscription;
                if (subscription != null) {
                    subscription.cancel();
                }
                popup.subscription = null;
                popup.requestLayout();
                return;
            case 7:
                PopupLayout popupLayout = (PopupLayout) this.target;
                Subscription subscription2 = popupLayout.subscription;
                if (subscription2 != null) {
                    subscription2.cancel();
                }
                popupLayout.subscription = null;
                popupLayout.requestLayout();
                // Beyond the subscription cleanup shared with case 6, the tag is cleared and the
                // view is removed from the window manager at once rather than on a later pass.
                popupLayout.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 8:
                ActionHost actionHost = (ActionHost) this.target;
                Tracker tracker = actionHost.tracker;
                Dismissable dismissable = tracker.dismissable;
                // Each step is null-checked, so a host without a dismissable or an action mode
                // still stops its tracker; actionMode is cleared so a second dispose does not
                // finish it again.
                if (dismissable != null) {
                    dismissable.dismiss();
                }
                tracker.stop();
                ActionMode actionMode = actionHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionHost.actionMode = null;
                return;
            default:
                // Any kind other than 0 to 8 lands here; the holder's current value is read at
                // dispose time and closed only if it is present.
                Resource resource = (Resource) ((ResourceHolder) this.target).current.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
        }
    }
}
