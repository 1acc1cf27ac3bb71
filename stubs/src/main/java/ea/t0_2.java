// Bridge: protobuf's MessageLite under its R8 name (g size, j bytes, m / d write).
package ea;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.OutputStream;

public final class t0_2 {
    public final MessageLite message;

    public t0_2(MessageLite message) {
        this.message = message;
    }

    public int g() {
        return message.getSerializedSize();
    }

    public byte[] j() {
        return message.toByteArray();
    }

    public void m(l_2 output) throws IOException {
        message.writeTo(output.output);
    }

    public void d(OutputStream output) throws IOException {
        message.writeTo(output);
    }
}
