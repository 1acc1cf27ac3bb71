package app.proto.stream;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import java.util.Objects;

import io.grpc.Drainable;
import io.grpc.KnownLength;

public final class MessageByteStream extends InputStream implements Drainable, KnownLength {

    public MessageLite pending;

    public final Parser<?> schema;

    public ByteArrayInputStream bufferedStream;

    public MessageByteStream(
            MessageLite proto,
            Parser<?> schema
    ) {
        this.pending = proto;
        this.schema = schema;
    }

    /**
     * Returns the serialized size of the message while it has not been read yet,
     * otherwise the number of bytes left in the buffered stream.
     */
    @Override
    public final int available() {
        if (this.pending != null) {
            return this.pending.getSerializedSize();
        }

        ByteArrayInputStream bufferedStream = this.bufferedStream;

        if (bufferedStream != null) {
            return bufferedStream.available();
        }

        return 0;
    }

    /**
     * Reads the next {@code byte} of data from the input stream. The value
     * {@code byte} is returned as an {@code int} in the range
     * {@code 0} to {@code 255}. If no {@code byte} is available
     * because the end of the stream has been reached, the value
     * {@code -1} is returned.
     * @return     the next {@code byte} of data, or {@code -1} if the end of the
     *             stream is reached.
     * @see InputStream#read(byte[], int, int)
     */
    @Override
    public final int read() {
        if (this.pending != null) {
            this.bufferedStream = new ByteArrayInputStream(this.pending.toByteArray());

            this.pending = null;
        }

        ByteArrayInputStream bufferedStream = this.bufferedStream;

        if (bufferedStream != null) {
            return bufferedStream.read();
        }

        return -1;
    }

    /**
     *
     * @param bytes the buffer into which the data is read.
     *
     * @param offset the start offset in array
     *
     * @param length the maximum number of bytes to read.
     *
     * @return the total number of bytes read into the buffer, or
     *         <code>-1</code> if there is no more data because the end of
     *         the stream has been reached.
     *
     */
    @Override
    public final int read(
            byte[] bytes,
            int offset,
            int length
    ) throws IOException {
        if (this.pending != null) {

            int serializedSize = this.pending.getSerializedSize();

            if (serializedSize == 0) {

                this.pending = null;

                this.bufferedStream = null;

                return -1;
            }

            if (length >= serializedSize) {

                // Serialize the message straight into the caller's buffer
                CodedOutputStream codedOutput = CodedOutputStream.newInstance(
                        bytes,
                        offset,
                        serializedSize
                );

                this.pending.writeTo(codedOutput);

                codedOutput.checkNoSpaceLeft();

                this.pending = null;

                this.bufferedStream = null;

                return serializedSize;
            } else {
                this.bufferedStream = new ByteArrayInputStream(this.pending.toByteArray());

                this.pending = null;
            }
        }

        ByteArrayInputStream bufferedStream = this.bufferedStream;

        if (bufferedStream != null) {
            return bufferedStream.read(bytes, offset, length);
        }

        return -1;
    }

    @Override
    public final int drainTo(
            OutputStream outputStream
    ) throws IOException {
        int serializedSize = 0;

        if (this.pending != null) {
            // Write serialized data directly to output stream!
            serializedSize = this.pending.getSerializedSize();

            this.pending.writeTo(outputStream);

            this.pending = null;

        } else {
            InputStream inputStream = this.bufferedStream;

            if (inputStream != null) {
                ExtensionRegistryLite registry = ProtoStreams.registry;
                Objects.requireNonNull(inputStream, "inputStream cannot be null!");
                Objects.requireNonNull(outputStream, "outputStream cannot be null!");

                // Copy the remaining buffered bytes to the output stream
                byte[] buffer = new byte[8192];
                long total = 0L;
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        serializedSize = (int) total;
                        this.bufferedStream = null;
                        return serializedSize;
                    }
                    outputStream.write(buffer, 0, read);
                    total += (long) read;
                }
            }
        }

        return serializedSize;
    }
}
