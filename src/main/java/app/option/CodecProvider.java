/*
 * An Encoder of Resource values that also reports, for given Options, an EncodeStrategy.
 */
package app.option;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface CodecProvider<T> extends Encoder<Resource<T>> {
    EncodeStrategy getEncoder(Options options);
}
