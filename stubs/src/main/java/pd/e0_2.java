// Bridge: the RequestBody OkHttp's ByteArray.toRequestBody(contentType, offset, byteCount) returns,
// under its R8 name; built as (bytes, contentType, byteCount, offset).
package pd;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Hands every call on to OkHttp's own byte-array RequestBody. */
public final class e0_2 extends RequestBody {
    private final RequestBody body;

    public e0_2(byte[] content, y_2 contentType, int byteCount, int offset) {
        this.body = RequestBody.create(content, contentType == null ? null : contentType.mediaType, offset, byteCount);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
