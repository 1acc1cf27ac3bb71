// Bridge: protobuf's CodedOutputStream under its R8 name; c_2 is the array-backed one.
package ea;

import com.google.protobuf.CodedOutputStream;

import java.util.logging.Logger;

public abstract class l_2 {
    public static final Logger b = Logger.getLogger(CodedOutputStream.class.getName());
    public final CodedOutputStream output;

    l_2(CodedOutputStream output) {
        this.output = output;
    }

    /** Checks that the whole space was written. */
    public void b() {
        output.checkNoSpaceLeft();
    }

    public static final class c_2 extends l_2 {
        public c_2(byte[] buffer, int offset, int length) {
            super(CodedOutputStream.newInstance(buffer, offset, length));
        }
    }
}
