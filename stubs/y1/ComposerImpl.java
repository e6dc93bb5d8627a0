/* A half-renamed name of androidx.compose.runtime.ComposerImpl (see q_2). */
package y1;

public interface ComposerImpl extends m_2 {
}
