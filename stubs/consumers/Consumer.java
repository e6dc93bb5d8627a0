/* A half-renamed name of androidx.core.util.Consumer. */
package consumers;

@SuppressWarnings("rawtypes")
public interface Consumer extends androidx.core.util.Consumer {
}
