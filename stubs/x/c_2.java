/*
 * A holder that the minified build merged from several libraries' statics. x = kotlin.enums'
 * enumEntries; B and C = compose ui's sp (TextUnit, raw).
 */
package x;

import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

public final class c_2 {
    private c_2() {
    }

    /** Double.sp */
    public static long B(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Int.sp */
    public static long C(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** enumEntries(values()) */
    public static <E extends Enum<E>> enums.a_2<E> x(E[] values) {
        List<E> entries = EnumEntriesKt.enumEntries(values);
        return new Entries<>(entries);
    }

    private static final class Entries<E> extends AbstractList<E> implements enums.a_2<E> {
        private final List<E> entries;

        Entries(List<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
