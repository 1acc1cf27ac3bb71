package app.option;

import java.io.File;

/**
 * Writes data of type T to a file, with the options of the load.
 */
public interface Encoder<T> {
    boolean encode(T data, File file, Options options);
}
