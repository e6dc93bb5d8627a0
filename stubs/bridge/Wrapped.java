/*
 * Bridge between the decompiled Java and the real Compose libraries (not a library name): a stub
 * object that carries a real library value, handed back when the value goes to the real API.
 */
package bridge;

public interface Wrapped {
    Object unwrap();

    /** The real value behind a stub object, or the object itself. */
    static Object real(Object value) {
        return value instanceof Wrapped ? ((Wrapped) value).unwrap() : value;
    }
}
