/* Minified name of androidx.compose.ui.text.LinkAnnotation; plain. */
package w3;

public class m_2 {
}
