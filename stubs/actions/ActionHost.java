/* A half-renamed library host of the text toolbar's action mode and its tracker; plain. */
package actions;

import android.view.ActionMode;

public final class ActionHost {
    public tracking.Tracker tracker;
    public ActionMode actionMode;
}
