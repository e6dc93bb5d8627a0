/*
 * Presents an array of enum constants as a read-only list whose slot i holds the constant with
 * ordinal i. Membership and index lookups use an element's ordinal directly instead of scanning,
 * so they take constant time. Size and positional access come straight from the array.
 */
package enums;

import java.io.Serializable;
import java.util.RandomAccess;

import b1.StringUtils;

import u0.Preconditions;

import w6.AbstractImmutableList;

public final class EnumIndexedList extends AbstractImmutableList implements SizedList, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumIndexedList(Enum[] enumArr) {
        super(0);
        // The array is stored as given, so the list follows any later change to it.
        this.values = enumArr;
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Enum) {
            Enum element = (Enum) o;
            int ordinal = element.ordinal();
            Enum[] enumArr = this.values;
            // A match needs the very same constant at the element's ordinal. A constant of another
            // enum type with the same ordinal fails this identity test.
            if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        boolean z = false;
        if (i >= 0 && i < length) {
            z = true;
        }
        if (z) {
            return enumArr[i];
        }
        // An out-of-range index goes to Preconditions.g with a message naming the index and size.
        // The method returns null only if that call returns normally.
        Preconditions.g(StringUtils.h("index: ", i, ", size: ", length));
        return null;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        int ordinal = element.ordinal();
        Enum[] enumArr = this.values;
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) o;
        int ordinal = element.ordinal();
        Enum[] enumArr = this.values;
        // Each constant can occupy only its own ordinal slot, so the last index is the same as the
        // first.
        if ((ordinal >= 0 && ordinal < enumArr.length ? enumArr[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }
}
