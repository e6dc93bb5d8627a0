/* A half-renamed name of androidx.compose.runtime.Composer (see m_2). */
package y1;

public interface Composer extends m_2 {
}
