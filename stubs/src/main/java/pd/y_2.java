// Bridge: OkHttp's okhttp3.MediaType under its R8 name (f = Companion: a = get, b = parse;
// a(Charset) = charset(defaultValue)). The real class is final, so this wraps one.
package pd;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** Wraps a real MediaType; every member hands on to it. */
public final class y_2 {
    public static final a_2 f = new a_2();

    public final MediaType mediaType;

    public y_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** charset(defaultValue). */
    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    /** MediaType.Companion. */
    public static final class a_2 {
        /** get(String): throws on a malformed media type. */
        public y_2 a(String text) {
            return new y_2(MediaType.get(text));
        }

        /** parse(String): null for a malformed media type. */
        public y_2 b(String text) {
            MediaType parsed = MediaType.parse(text);
            return parsed == null ? null : new y_2(parsed);
        }
    }
}
