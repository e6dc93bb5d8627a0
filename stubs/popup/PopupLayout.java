/* A half-renamed name of compose ui's PopupLayout (a view added to the window manager, holding its composition); plain. */
package popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class PopupLayout extends View {
    public dialog.Subscription subscription;
    public WindowManager windowManager;

    public PopupLayout(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
