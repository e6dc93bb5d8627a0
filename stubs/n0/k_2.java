/* Minified name of CameraX's PreviewView. */
package n0;

import android.content.Context;
import androidx.camera.view.PreviewView;

public class k_2 extends PreviewView {
    public k_2(Context context) {
        super(context);
    }
}
