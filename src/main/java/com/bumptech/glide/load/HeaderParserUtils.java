/*
 * Asks a list of header parsers, in list order, for an image's orientation or type and returns the
 * first answer that is not the "unknown" value. The stream variants make sure the stream supports
 * mark and reset, mark it once, and reset it after every parser, so each parser reads from the
 * same start. The ByteBuffer variant rewinds the buffer after each parser instead.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool byteArrayPool) throws IOException {
        // Stays -1 when the list is empty or when every parser returns -1.
        int orientation = -1;
        if (stream == null) {
            return -1;
        }
        // reset() needs mark support, so a stream without it is wrapped in a buffered stream that
        // takes its buffers from the given pool.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
        }
        // Per the InputStream contract, reset() is only guaranteed to work while no parser has
        // read more than this readlimit past the mark.
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int parsedOrientation = parser.getOrientation(stream, byteArrayPool);
                if (parsedOrientation != -1) {
                    orientation = parsedOrientation;
                    break;
                }
            } finally {
                // Runs on every path, including the break and any exception, so the next parser
                // and the caller both see the stream at the mark.
                stream.reset();
            }
        }
        return orientation;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool byteArrayPool) throws IOException {
        ImageHeaderParser.ImageType type;
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
        }
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType parsedType = parser.getType(stream);
                if (parsedType != ImageHeaderParser.ImageType.UNKNOWN) {
                    // The finally block still resets the stream before this value reaches the
                    // caller.
                    return parsedType;
                }
            } finally {
                stream.reset();
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        ImageHeaderParser.ImageType type;
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType parsedType = parser.getType(buffer);
                if (parsedType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return parsedType;
                }
            } finally {
                // rewind() sets the position to zero, so every parser starts at the buffer's
                // beginning, whatever position the buffer had when it was passed in.
                buffer.rewind();
            }
        }
        type = ImageHeaderParser.ImageType.UNKNOWN;
        return type;
    }
}
