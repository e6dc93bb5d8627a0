/* Minified name of androidx.compose.foundation.lazy's LazyItemScopeImpl (a library kind's type, plain). */
package d1;

public final class d_2 {
}
