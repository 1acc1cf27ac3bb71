// Stands in for the step R8 outlined from Kotlin data-class hashCode() bodies:
// result = (result + field.hashCode()) * 31, where a null field hashes to 0.
package hashing;

import java.util.Objects;

/** The outlined hash step: adds the field's hash (0 for null) and multiplies. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(Object field, int hash, int multiplier) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }
}
