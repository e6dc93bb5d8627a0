/* Minified name of kotlin.enums.EnumEntries: the list of an enum's constants. */
package enums;

import java.util.List;

public interface a_2<E> extends List<E> {
}
