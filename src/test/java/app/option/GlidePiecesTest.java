/*
 * Checks three parts that plug into Glide. Options are hashed into a SHA-256 digest through each
 * option's updater, and the test shows which stored values change that digest and that putAll
 * carries over values and equality. ObjectPool subclasses are built in two int modes and over
 * Unsafe, with counters in Pool recording the create and use hooks. HeaderParserUtils gets a
 * parser list whose first entry consumes header bytes and gives up, showing that each parser sees
 * the input from its start, for both streams and buffers.
 */
package app.option;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.HeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pool.ObjectPool;
import pool.Poolable;
import sun.misc.Unsafe;

/** Options' cache-key digest, ObjectPool's modes, image header parsing through the given parsers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlidePiecesTest {
    /**
     * A fresh SHA-256 per call, so two digests differ only by what updateDigest fed in for each
     * Options.
     */
    private static byte[] digest(Options options) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.updateDigest(md);
        return md.digest();
    }

    @Test
    public void digestChangesWithValueNotWithUnsetOption() throws Exception {
        // The updater feeds the key bytes and the value's low byte, so 50 and 60 produce different
        // digests.
        Option<Integer> quality = new Option<>("quality", 90, (key, value, md) -> {
            md.update(key);
            md.update(value.byteValue());
        });
        // Defaults to true; while unset, get returns that default, as copy.get(flag) shows.
        Option<Boolean> flag = Option.ofKeyValue("flag", true);
        Options a = new Options();
        a.values.put(quality, 50);
        Options b = new Options();
        b.values.put(quality, 60);
        assertFalse(Arrays.equals(digest(a), digest(b)));
        Options copy = new Options();
        // putAll copies the stored entries, so the copy equals a and digests the same.
        copy.putAll(a);
        assertEquals(Integer.valueOf(50), copy.get(quality));
        assertEquals(Boolean.TRUE, copy.get(flag));
        assertEquals(a, copy);
        assertArrayEquals(digest(a), digest(copy));
        // Storing flag changes the values but not the digest: this option made by ofKeyValue adds
        // nothing to it here.
        copy.values.put(flag, false);
        assertArrayEquals(digest(a), digest(copy));
    }

    static class Item implements Poolable {
        @Override public void offer() { }
    }

    /** Counts its pool events; the accessor members it must declare are unused. */
    static class Pool extends ObjectPool<Poolable> {
        /**
         * Incremented by the hooks below; the test reads them to count creations, first uses and
         * last releases.
         */
        int created, firstUses, lastReleases;

        Pool(int mode) {
            super(mode);
        }

        Pool(Unsafe unsafe) {
            super(unsafe);
        }

        /**
         * Counts every new object, so created shows how many acquires found the pool empty.
         */
        @Override public Poolable create() { created++; return new Item(); }
        @Override public void onFirstUse() { firstUses++; }
        @Override public void onLastRelease() { lastReleases++; }
        /**
         * Stubs the abstract accessor members require; the test never calls them.
         */
        @Override public boolean getBoolean(Object o, long at) { return false; }
        @Override public void putBoolean(Object o, long at, boolean x) { }
        @Override public void putByte(Object o, long at, byte x) { }
        @Override public float getFloat(Object o, long at) { return 0; }
        @Override public void putFloat(Object o, long at, float x) { }
        @Override public double getDouble(Object o, long at) { return 0; }
        @Override public void putDouble(Object o, long at, double x) { }
    }

    @Test
    public void poolsInTheirModes() throws Exception {
        // Key pool: acquire makes one when empty; release keeps at most 20.
        Pool keys = new Pool(0);
        List<Poolable> made = new ArrayList<>();
        // 21 acquires from an empty pool each create a new item.
        for (int i = 0; i < 21; i++) made.add(keys.acquire());
        // Releasing all 21 exceeds the cap of 20, so the last one released, made.get(20), is not
        // kept.
        for (Poolable p : made) keys.release(p);
        // Items come back in the order they were released, oldest first.
        for (int i = 0; i < 20; i++) assertSame(made.get(i), keys.acquire());
        assertNotSame(made.get(20), keys.acquire());
        // 21 from the first loop plus 1 for the acquire after the 20 kept items ran out.
        assertEquals(22, keys.created);
        // In-use aggregator: hooks on the first user and the last release only.
        Pool inUse = new Pool(2);
        Poolable x = new Item(), y = new Item();
        // x is the first user and fires onFirstUse; y joins without another call.
        inUse.setInUse(x, true);
        inUse.setInUse(y, true);
        inUse.setInUse(x, false);
        // A repeated release of x changes nothing, so the last-release hook still waits for y.
        inUse.setInUse(x, false);
        assertEquals(0, inUse.lastReleases);
        inUse.setInUse(y, false);
        assertEquals(1, inUse.firstUses);
        assertEquals(1, inUse.lastReleases);
        // Memory accessor over Unsafe.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // Unsafe has no public getter, so its singleton field is read reflectively.
        Pool memory = new Pool((Unsafe) field.get(null));
        int[] ints = {1, 2, 3, 4};
        // Byte offset of index 2: the array's base offset plus two element strides, so the write
        // lands in the third int.
        long third = memory.arrayBaseOffset(int[].class) + 2L * memory.arrayIndexScale(int[].class);
        memory.putInt(ints, third, 7);
        assertEquals(7, memory.getInt(ints, third));
        // The write through the accessor changed the real array.
        assertArrayEquals(new int[]{1, 2, 7, 4}, ints);
    }

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    /** A JPEG start with an EXIF segment whose orientation is 6. */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};

    @Test
    public void headerUtilsAskEachParserFromTheStart() throws IOException {
        // A parser that reads some header bytes and gives up; the next one must still see the start.
        ImageHeaderParser reader = new ImageHeaderParser() {
            // Consumes 8 bytes before returning UNKNOWN, so a later parser sees a shifted input
            // unless the utility rewinds.
            @Override public ImageType getType(InputStream is) throws IOException { is.read(new byte[8]); return ImageType.UNKNOWN; }
            @Override public ImageType getType(ByteBuffer bb) { bb.get(new byte[8]); return ImageType.UNKNOWN; }
            @Override public int getOrientation(InputStream is, ArrayPool p) throws IOException { is.read(new byte[8]); return -1; }
            @Override public int getOrientation(ByteBuffer bb, ArrayPool p) { return -1; }
        };
        List<ImageHeaderParser> parsers = Arrays.asList(reader, new DefaultImageHeaderParser());
        ArrayPool pool = new LruArrayPool();
        // With mark unsupported, the utility cannot rely on the caller's stream to rewind between
        // parsers.
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(PNG)) {
            @Override public boolean markSupported() { return false; }
        };
        // Although reader consumed bytes, the default parser still recognised the type, so the
        // utility restored the start.
        assertEquals(ImageType.PNG, HeaderParserUtils.getType(parsers, unmarkable, pool));
        // getOrientation also skips reader's -1 and returns the next parser's answer.
        assertEquals(6, HeaderParserUtils.getOrientation(parsers, new ByteArrayInputStream(JPEG), pool));
        // On the buffer path, reader advanced the ByteBuffer's position, yet the second parser
        // still read the header.
        assertEquals(ImageType.JPEG, HeaderParserUtils.getType(parsers, ByteBuffer.wrap(JPEG)));
        // A null stream yields UNKNOWN rather than an exception.
        assertEquals(ImageType.UNKNOWN, HeaderParserUtils.getType(parsers, null, pool));
    }
}
