/* Minified name of compose foundation's LegacyAdaptingPlatformTextInputModifierNode (Y text field state, Z selection manager); plain. */
package r1;

public final class n_2 {
    public Object Y;
    public Object Z;
}
