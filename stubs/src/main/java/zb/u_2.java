// Bridge: io.grpc.Drainable under its R8 name (e = drainTo).
package zb;

import java.io.IOException;
import java.io.OutputStream;

public interface u_2 extends io.grpc.Drainable {
    int e(OutputStream target) throws IOException;

    @Override
    default int drainTo(OutputStream target) throws IOException {
        return e(target);
    }
}
