/* Minified name of activity-compose's ActivityResultLauncherHolder (a = the launcher); plain. */
package d;

public final class a_2 {
    public Object a;
}
