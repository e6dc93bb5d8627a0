/*
 * Minified name of androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and update
 * blocks of a layout node, as fields (b, c..g) and, in the other decompiled form, as methods whose
 * letters differ (b() Constructor, c() SetCompositeKeyHash, d() SetMeasurePolicy,
 * e() SetModifier, f() SetResolvedCompositionLocals, a() the init block).
 */
package l3;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

public final class f_2 {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;
    public static final z_2 b = new z_2(NODE.getConstructor());
    public static final e_2 c = new e_2(NODE.getSetModifier());
    public static final e_2 d = new e_2(NODE.getSetResolvedCompositionLocals());
    public static final e_2 e = new e_2(NODE.getSetMeasurePolicy());
    public static final e_2 f = new e_2(NODE.getSetCompositeKeyHash());
    /** The extra block the minified Layout gives Updater.init; this runtime needs none. */
    public static final d_2 g = new d_2(node -> Unit.INSTANCE);

    f_2() {
    }

    public static d_2 a() {
        return g;
    }

    public static z_2 b() {
        return b;
    }

    public static e_2 c() {
        return f;
    }

    public static e_2 d() {
        return e;
    }

    public static e_2 e() {
        return c;
    }

    public static e_2 f() {
        return d;
    }
}
