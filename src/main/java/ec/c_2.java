package ec;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Settings;
import okio.Buffer;

/**
 * Extends Closeable, so implementations can be released with try-with-resources. Most operations
 * declare IOException, which callers must handle.
 */
public interface c_2 extends Closeable {
    void D(int id, ErrorCode code, byte[] data);

    void F0(Settings value) throws IOException;

    void H() throws IOException;

    int I0();

    void J0(boolean first, boolean second, int id, int otherId, List<Header> items) throws IOException;

    void S(Settings value) throws IOException;

    void d(int id, long amount);

    void flush() throws IOException;

    void i(boolean flag, int first, int second) throws IOException;

    void q(int id, ErrorCode code) throws IOException;

    void u0(boolean flag, int id, Buffer buffer, int count) throws IOException;
}
