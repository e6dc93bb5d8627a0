/* A half-renamed name of compose ui's DialogWrapper (a dialog showing a popup.Popup); plain. */
package popup;

import android.content.Context;
import androidx.activity.ComponentDialog;

public class PopupWindowHolder extends ComponentDialog {
    public Popup popup;

    public PopupWindowHolder(Context context) {
        super(context);
    }
}
