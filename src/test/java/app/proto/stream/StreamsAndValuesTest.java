/*
 * Tests three small utilities. MessageByteStream exposes a protobuf message's serialized bytes
 * through read, available and drainTo. RandomSource.nextIntInRange has half-open bounds. TypeToken
 * compares equal whether a type is captured by an anonymous subclass or read from a field's
 * generic type. The stream test mixes single-byte reads, array reads and drainTo on one stream, so
 * each step must carry on from where the last one stopped for the bytes to parse back into the
 * same message.
 */
package app.proto.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.StringValue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.random.RandomSource;
import util.typetoken.TypeToken;

/** A message read and drained as bytes; random ranges; type token equality. */
public class StreamsAndValuesTest {
    /**
     * Public so that getField("strings") can find it; its generic type, List<String>, is the
     * reflection side of the token comparison.
     */
    public List<String> strings;

    @Test
    public void messageIsReadWholeOrDrainedAfterPartialRead() throws Exception {
        StringValue message = StringValue.of("hello stream");
        int size = message.getSerializedSize();
        MessageByteStream whole = new MessageByteStream(message, StringValue.parser());
        assertEquals(size, whole.available());
        byte[] buffer = new byte[size + 4];
        // Asking for size + 2 bytes at offset 2 returns only the bytes that exist, which fill
        // buffer positions 2 through 2 + size - 1.
        assertEquals(size, whole.read(buffer, 2, size + 2));
        assertEquals(message, StringValue.parser().parseFrom(java.util.Arrays.copyOfRange(buffer, 2, 2 + size)));
        // Once every byte has been read, the stream reports its end with -1.
        assertEquals(-1, whole.read());

        MessageByteStream partial = new MessageByteStream(message, StringValue.parser());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // One byte here and three below consume four, so available must drop to size - 4 and
        // drainTo writes and counts only the rest.
        out.write(partial.read());
        byte[] few = new byte[3];
        out.write(few, 0, partial.read(few, 0, 3));
        assertEquals(size - 4, partial.available());
        assertEquals(size - 4, partial.drainTo(out));
        assertEquals(message, StringValue.parseFrom(out.toByteArray()));

        ByteArrayOutputStream drained = new ByteArrayOutputStream();
        // On a fresh stream, drainTo writes the whole message and returns its full size.
        assertEquals(size, new MessageByteStream(message, StringValue.parser()).drainTo(drained));
        assertEquals(message, StringValue.parseFrom(drained.toByteArray()));
        // A default StringValue serializes to zero bytes, so an array read returns -1 at once,
        // even with a null parser.
        assertEquals(-1, new MessageByteStream(StringValue.getDefaultInstance(), null).read(buffer, 0, 4));
    }

    @Test
    public void randomRangesStayInBounds() {
        RandomSource random = RandomSource.DEFAULT;
        for (int i = 0; i < 200; i++) {
            // The lower bound is inclusive and the upper bound exclusive: (-4, 4) may give -4
            // through 3, never 4.
            int power = random.nextIntInRange(-4, 4);
            int other = random.nextIntInRange(10, 13);
            // The span here, Integer.MAX_VALUE + 2, is too large for an int, so only the lower
            // bound is asserted.
            int wide = random.nextIntInRange(-2, Integer.MAX_VALUE);
            assertTrue(power >= -4 && power < 4);
            assertTrue(other >= 10 && other < 13);
            assertTrue(wide >= -2);
        }
        try {
            // A range whose two bounds are equal is empty and must throw IllegalArgumentException.
            random.nextIntInRange(5, 5);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void typeTokensOfEqualTypesAreEqual() throws Exception {
        TypeToken<List<String>> captured = new TypeToken<List<String>>() { };
        // Built from a java.lang.reflect.Type instead of a subclass; both equals and hashCode must
        // agree with the captured form.
        TypeToken<?> fromField = new TypeToken<>(getClass().getField("strings").getGenericType());
        assertEquals(captured, fromField);
        assertEquals(captured.hashCode(), fromField.hashCode());
        // rawType of List<String> is the erased List.class.
        assertEquals(List.class, fromField.rawType);
        // Type arguments count: List<Integer> differs from List<String> even though the raw type
        // is the same.
        assertNotEquals(captured, new TypeToken<List<Integer>>() { });
    }
}
