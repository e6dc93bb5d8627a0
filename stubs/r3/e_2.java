/* Minified name of androidx.core.os.OperationCanceledException. */
package r3;

public class e_2 extends androidx.core.os.OperationCanceledException {
    public e_2(String message) {
        super(message);
    }
}
