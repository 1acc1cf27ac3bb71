package ec;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Extends Closeable, so implementations can be released with try-with-resources. Most operations
 * declare IOException, which callers must handle.
 */
public interface c_2 extends Closeable {
    void D(int id, a_2 code, byte[] data);

    void F0(h_2 value) throws IOException;

    void H() throws IOException;

    int I0();

    void J0(boolean first, boolean second, int id, int otherId, List<d_2> items) throws IOException;

    void S(h_2 value) throws IOException;

    void d(int id, long amount);

    void flush() throws IOException;

    void i(boolean flag, int first, int second) throws IOException;

    void q(int id, a_2 code) throws IOException;

    void u0(boolean flag, int id, be.e_2 buffer, int count) throws IOException;
}
