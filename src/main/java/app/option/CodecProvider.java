package app.option;

import com.bumptech.glide.load.c_2;

import engine.Resource;

/**
 * Encodes resources of T, choosing the encoder from the given options.
 */
public interface CodecProvider<T> extends Encoder<Resource<T>> {
    c_2 getEncoder(Options options);
}
