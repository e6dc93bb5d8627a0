/* A half-renamed type of a library composition local (theme.Strings.local); plain. */
package locals;

public final class StringAction {
}
