/* Minified name of androidx.compose.runtime.internal.AtomicInt. */
package g2;

public class a_2 extends java.util.concurrent.atomic.AtomicInteger {
}
