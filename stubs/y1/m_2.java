/* Minified name of androidx.compose.runtime.Composer (the type the decompiled Java passes around; q_2 implements it). */
package y1;

public interface m_2 extends androidx.compose.runtime.Composer {
}
