/* Minified name of androidx.compose.ui.node.ComposeUiNode (e = its Companion). */
package l3;

public final class g_2 {
    public static final f_2 e = new f_2();

    private g_2() {
    }
}
