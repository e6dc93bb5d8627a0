/* androidx.core's NotificationCompat.BigTextStyle as the inlined build() holds it: the big text. */
package style;

public final class BigTextStyleData {
    public CharSequence text;

    public BigTextStyleData(int unusedMask, boolean unusedFlag) {
    }
}
