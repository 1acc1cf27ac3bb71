package app.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key: it writes everything that makes it unique into a digest.
 */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
