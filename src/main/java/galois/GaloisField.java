/*
 * Implements arithmetic in a binary finite field of a given size from a primitive polynomial. The
 * constructor fills an exponent table and a log table, so multiply and inverse become lookups plus
 * modular index arithmetic. The static instances are built once and shared, and two constants
 * alias other instances. Each field also holds its own zero and one polynomials, which GaloisPoly
 * returns for trivial results.
 */
package galois;

import b1.StringUtils;

public final class GaloisField {
    public static final GaloisField AZTEC_FIELD_64;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_PLAIN;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public static final GaloisField QR_FIELD_256;
    public final int[] expTable;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final GaloisPoly one;
    public final GaloisPoly zero;
    public final int[] logTable;

    static {
		FIELD_4096 = new GaloisField(4201, 4096, 1);
		FIELD_1024 = new GaloisField(1033, 1024, 1);
		FIELD_64 = new GaloisField(67, 64, 1);
		FIELD_16 = new GaloisField(19, 16, 1);
		FIELD_256_PLAIN = new GaloisField(285, 256, 0);
		FIELD_256 = new GaloisField(301, 256, 1);
		// Both aliases are the same objects as FIELD_256 and FIELD_64, and GaloisField does not
		// override equals, so GaloisPoly's field checks treat them as one field.
		QR_FIELD_256 = FIELD_256;
		AZTEC_FIELD_64 = FIELD_64;
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x; once x reaches size, XOR with primitive and a mask bring it back
        // below size. For size 16 and primitive 19, x goes from 8 to 16, then (16 ^ 19) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only the size - 1 nonzero powers are inverted, so logTable[0] stays 0 and must never be
        // read as a real logarithm.
        for (int i = 0; i < size - 1; i++) {
            int logIndex = this.expTable[i];
            this.logTable[logIndex] = i;
        }
        // Built last because GaloisPoly takes this field, and every zero result of GaloisPoly
        // points back to these instances.
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Index 0 holds the highest degree, so the trailing zeros supply the degree: monomial(2, 5)
     * gives {5, 0, 0}, which is 5x^2.
     */
    public final GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        int logA = this.logTable[a];
        // The nonzero elements cycle with period size - 1, so the inverse's log is size - 1 -
        // logA. In GF(16), log 3 pairs with log 12, and 3 + 12 = 15 wraps to 0, which is 1.
        int logInverse = (this.size - logA) - 1;
        return this.expTable[logInverse];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int sumLog = this.logTable[a] + this.logTable[b];
        // The sum of two logs is at most 2(size - 2), so no overflow can occur. Reducing by size -
        // 1 wraps the exponent back into the table.
        int logResult = sumLog % (this.size - 1);
        return this.expTable[logResult];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GF(0x");
        sb.append(Integer.toHexString(this.primitive)).append(',');
        return StringUtils.j(sb, this.size, ')');
    }
}
