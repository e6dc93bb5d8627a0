/* A half-renamed name of androidx.compose.runtime.ComposerImpl: the members of q_2 that MainActivity calls through it. */
package y1;

public interface ComposerImpl extends m_2 {
    /** shouldExecute(parametersChanged, flags) */
    boolean S(int flags, boolean parametersChanged);

    /** skipToGroupEnd */
    void V();

    /** changedInstance */
    boolean h(Object value);

    /** rememberedValue, with Composer.Empty given as l_2.a */
    Object P();

    /** updateRememberedValue */
    void k0(Object value);
}
