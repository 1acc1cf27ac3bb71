/*
 * Numerology helpers that turn names and dates into single digits. letterValues maps letters
 * through a fixed table, nameNumber sums them and reduceToDigit collapses the total, while
 * birthNumber reduces each date part before reducing their sum. A reduction ending at a nonzero
 * single digit appends a record to the shared static history list.
 */
package app.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.coroutine.util.CoroutineUtilsKt;

public final class Numerology {
    public static final Numerology INSTANCE = new Numerology();
    /**
     * Keys are lowercase single letters; values cycle 1 to 9 through the alphabet, so a, j and s
     * are 1 and r is 9.
     */
    public static final Hashtable<String, Integer> LETTER_VALUES;
    public static ArrayList<ArrayList<Integer>> history = new ArrayList<>();
    public static final List<String> VOWELS;

    public final int digitCount(int num) {
        // Counts decimal digits recursively: 123 gives 3, while 0 gives 0, not 1.
        return num == 0 ? 0 : digitCount(num / 10) + 1;
    }

    static {
        List<String> listOf = CoroutineUtilsKt.listOfElements(new String[]{"a", "e", "i", "o", "u"});
        VOWELS = listOf;
        Hashtable<String, Integer> hashtable = new Hashtable<>();
        LETTER_VALUES = hashtable;
        hashtable.put("a", 1);
        hashtable.put("j", 1);
        hashtable.put("s", 1);
        hashtable.put("b", 2);
        hashtable.put("k", 2);
        hashtable.put("t", 2);
        hashtable.put("c", 3);
        hashtable.put("l", 3);
        hashtable.put("u", 3);
        hashtable.put("d", 4);
        hashtable.put("m", 4);
        hashtable.put("v", 4);
        hashtable.put("e", 5);
        hashtable.put("n", 5);
        hashtable.put("w", 5);
        hashtable.put("f", 6);
        hashtable.put("o", 6);
        hashtable.put("x", 6);
        hashtable.put("g", 7);
        hashtable.put("p", 7);
        hashtable.put("y", 7);
        hashtable.put("h", 8);
        hashtable.put("q", 8);
        hashtable.put("z", 8);
        hashtable.put("i", 9);
        hashtable.put("r", 9);
    }

    // Adds the last digit to the rest until a single digit remains.
    public final int reduceToDigit(int num) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(num));
        // Inlined digit count; a single-digit num is recorded as the pair [num, num], and zero,
        // with count 0, is not recorded.
        if ((num == 0 ? 0 : digitCount(num / 10) + 1) == 1) {
            arrayList.add(Integer.valueOf(num));
            history.add(new ArrayList<>(arrayList));
            arrayList.clear();
        }
        int i = num % 10;
        // num % 10 equals num only for single digits, ending the recursion; 38 becomes 3 + 8 = 11,
        // then 1 + 1 = 2.
        return i == num ? num : reduceToDigit((num / 10) + i);
    }

    public final int nameNumber(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Vowels are included; non-letters and letters outside the table count 0.
        int[] letterValues = letterValues(name, false);
        int sum = 0;
        for (int i : letterValues) {
            sum += i;
        }
        return reduceToDigit(sum);
    }

    public final int birthNumber(Integer[] dob) {
        Intrinsics.checkNotNullParameter(dob, "dob");
        int length = dob.length;
        int sum = 0;
        for (int i = 0; i < length; i++) {
            // Each part is reduced first: {29, 3, 1990} gives 2, 3 and 1 (1990 to 199 to 28 to 10
            // to 1), summing to 6.
            sum += reduceToDigit(dob[i].intValue());
        }
        return reduceToDigit(sum);
    }

    public final int[] letterValues(String word, boolean skipVowels) {
        Integer consonantValue;
        int length = word.length();
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            char lowerCase = Character.toLowerCase(word.charAt(i));
            String letter = String.valueOf(Character.toLowerCase(word.charAt(i)));
            if (Character.isLetter(lowerCase)) {
                if (!skipVowels) {
                    Integer value = LETTER_VALUES.get(letter);
                    values[i] = value != null ? value.intValue() : 0;
                } else if (!VOWELS.contains(letter) && (consonantValue = LETTER_VALUES.get(letter)) != null) {
                    values[i] = consonantValue.intValue();
                }
            }
        }
        return values;
    }
}
