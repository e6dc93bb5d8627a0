/* Minified name of kotlinx.coroutines.channels.Channel (a library kind's value type, plain). */
package v7;

public final class c_2 {
}
