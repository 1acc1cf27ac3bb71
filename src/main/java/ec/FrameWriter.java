package ec;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.Buffer;

/**
 * Writes the frames of an HTTP/2 connection; F0 and S each write a SETTINGS frame (one of them
 * acknowledges the peer's settings).
 * Extends Closeable, so implementations can be released with try-with-resources. Most operations
 * declare IOException, which callers must handle.
 */
public interface FrameWriter extends Closeable {
    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData);

    void F0(Settings settings) throws IOException;

    void connectionPreface() throws IOException;

    int maxDataLength();

    void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException;

    void S(Settings settings) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement);

    void flush() throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;
}
