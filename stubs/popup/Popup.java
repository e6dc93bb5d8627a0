/* A half-renamed name of compose ui's DialogLayout (a view holding its composition); plain. */
package popup;

import android.content.Context;
import android.view.View;

public class Popup extends View {
    public dialog.Subscription subscription;

    public Popup(Context context) {
        super(context);
    }
}
