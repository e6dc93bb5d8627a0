/* A half-renamed name of androidx.activity.result.ActivityResultLauncher (launch(input)); a library kind's type, plain. */
package results;

import java.io.Serializable;

public abstract class ResultContract {
    public abstract void launch(Serializable input);
}
