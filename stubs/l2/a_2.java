/* Minified name of compose runtime tooling's DiagnosticComposeException (its stack-trace frames); plain. */
package l2;

public final class a_2 {
    @SuppressWarnings("rawtypes")
    public final java.util.List trace;

    @SuppressWarnings("rawtypes")
    public a_2(java.util.List trace) {
        this.trace = trace;
    }
}
