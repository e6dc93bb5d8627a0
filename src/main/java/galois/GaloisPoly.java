/*
 * Represents a polynomial over a GaloisField, with coefficients stored highest degree first. The
 * constructor strips leading zeros, so coefficients[0] is nonzero unless the polynomial is the
 * single-entry zero {0}. Addition is XOR, multiplication is a convolution built on the field's
 * table multiply, and evaluation uses Horner's rule. When two operands come from different fields,
 * the call reports through m_2.e and returns null instead of a result.
 */
package galois;

import androidx.lifecycle.m_2;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * An empty array is rejected. An array with no leading zero is kept as given, not copied, so
     * later writes by the caller show through. For example {0, 0, 5, 1} becomes {5, 1}, and {0, 0}
     * becomes {0}.
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coeffLength = coefficients.length;
        if (coeffLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coeffLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coeffLength) {
                this.coefficients = new int[]{0};
            } else {
                int[] newCoeffs = new int[coeffLength - firstNonZero];
                this.coefficients = newCoeffs;
                System.arraycopy(coefficients, firstNonZero, newCoeffs, 0, newCoeffs.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * In characteristic 2, addition and subtraction are the same XOR, so one method serves both.
     */
    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            m_2.e("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // These shortcuts return the other operand itself rather than a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoeffs = other.coefficients;
        int[] largerCoeffs = this.coefficients;
        // After this swap, smallerCoeffs holds the longer array despite its name, and largerCoeffs
        // holds the shorter one.
        if (largerCoeffs.length > smallerCoeffs.length) {
            int[] temp = largerCoeffs;
            largerCoeffs = smallerCoeffs;
            smallerCoeffs = temp;
        }
        int[] sumDiff = new int[smallerCoeffs.length];
        // The shorter array is aligned to the low-degree end. For {1, 2, 3} + {4, 5}, lengthDiff
        // is 1 and the result is {1, 2^4, 3^5} = {1, 6, 6}.
        int lengthDiff = smallerCoeffs.length - largerCoeffs.length;
        System.arraycopy(smallerCoeffs, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < smallerCoeffs.length; i++) {
            sumDiff[i] = smallerCoeffs[i] ^ largerCoeffs[i - lengthDiff];
        }
        return new GaloisPoly(this.field, sumDiff);
    }

    public final int evaluateAt(int a) {
        if (a == 0) {
            // At 0, only the constant term survives.
            return getCoefficient(0);
        }
        int[] coeffs = this.coefficients;
        // At 1, every power of x is 1, so the value is the XOR of all coefficients with no table
        // lookups.
        if (a == 1) {
            int sum = 0;
            GaloisField galoisField = GaloisField.FIELD_4096;
            for (int coeff : coeffs) {
                sum ^= coeff;
            }
            return sum;
        }
        // Horner's rule runs from the highest coefficient: result = result·a + next, where the
        // addition is XOR.
        int result = coeffs[0];
        GaloisField galoisField2 = this.field;
        for (int i = 1; i < coeffs.length; i++) {
            result = galoisField2.multiply(a, result) ^ coeffs[i];
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coeffs = this.coefficients;
        // Degrees count from the end of the array, so getCoefficient(0) is the last entry. A
        // degree above getDegree() indexes below 0 and throws.
        return coeffs[coeffs.length - 1 - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // This check is valid only because the constructor strips leading zeros.
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly scale(int scalar) {
        GaloisField galoisField = this.field;
        if (scalar == 0) {
            // Scaling by 0 or 1 returns shared or existing instances without allocating.
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coeffs = this.coefficients;
        int length = coeffs.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            scaled[i] = galoisField.multiply(coeffs[i], scalar);
        }
        return new GaloisPoly(galoisField, scaled);
    }

    public final GaloisPoly multiply(GaloisPoly other) {
        GaloisField galoisField = other.field;
        if (!this.field.equals(galoisField)) {
            m_2.e("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] thisCoeffs = this.coefficients;
        int len1 = thisCoeffs.length;
        int[] otherCoeffs = other.coefficients;
        int len2 = otherCoeffs.length;
        // A product of degrees d1 and d2 has degree d1 + d2, which needs len1 + len2 - 1 slots.
        int[] newCoeffs = new int[(len1 + len2) - 1];
        for (int i = 0; i < len1; i++) {
            int coeffI = thisCoeffs[i];
            for (int j = 0; j < len2; j++) {
                int idx = i + j;
                // Every pair of terms whose degrees sum to idx is combined with XOR, which is
                // field addition.
                newCoeffs[idx] = newCoeffs[idx] ^ this.field.multiply(coeffI, otherCoeffs[j]);
            }
        }
        return new GaloisPoly(this.field, newCoeffs);
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField field = this.field;
        if (coefficient == 0) {
            return field.zero;
        }
        int[] coefficients = this.coefficients;
        int coeffLen = coefficients.length;
        // The extra degree slots at the end stay zero, which shifts every term up. For example {3,
        // 1} times c·x^2 gives {3c, c, 0, 0}.
        int[] products = new int[degree + coeffLen];
        for (int i = 0; i < coeffLen; i++) {
            products[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, products);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        int degree = getDegree();
        StringBuilder builtPoly = new StringBuilder(degree * 8);
        for (int currentDegree = degree; currentDegree >= 0; currentDegree--) {
            int coeff = getCoefficient(currentDegree);
            if (coeff != 0) {
                if (coeff < 0) {
                    if (currentDegree == degree) {
                        builtPoly.append("-");
                    } else {
                        builtPoly.append(" - ");
                    }
                    coeff = -coeff;
                } else if (builtPoly.length() > 0) {
                    builtPoly.append(" + ");
                }
                // Coefficients print as powers of the generator a, found through logTable, and a
                // coefficient of 1 is left out except on the constant term. Since expTable[1] is 2
                // in every shared field, {1, 0, 2} prints "x^2 + a".
                if (currentDegree == 0 || coeff != 1) {
                    GaloisField field = this.field;
                    if (coeff == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    int logVal = field.logTable[coeff];
                    if (logVal == 0) {
                        builtPoly.append('1');
                    } else if (logVal == 1) {
                        builtPoly.append('a');
                    } else {
                        builtPoly.append("a^");
                        builtPoly.append(logVal);
                    }
                }
                if (currentDegree != 0) {
                    if (currentDegree == 1) {
                        builtPoly.append('x');
                    } else {
                        builtPoly.append("x^");
                        builtPoly.append(currentDegree);
                    }
                }
            }
        }
        return builtPoly.toString();
    }
}
