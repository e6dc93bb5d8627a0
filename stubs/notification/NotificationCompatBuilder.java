/* The fields of androidx.core's NotificationCompat.Builder that the inlined build() reads. */
package notification;

public final class NotificationCompatBuilder {
    public boolean allowContextualActions;
    public Object contentTitle;
    public Object contentText;
    public Object contentIntent;
    public Object extras;
    public Object style;

    public void setStyle(Object style) {
        this.style = style;
    }
}
