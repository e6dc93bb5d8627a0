/* A half-renamed name of kotlin.enums.EnumEntries (the same class as a_2). */
package enums;

@SuppressWarnings("rawtypes")
public interface SizedList extends a_2 {
}
