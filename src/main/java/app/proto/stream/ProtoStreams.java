package app.proto.stream;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * What the message streams share: the extension registry used when parsing them back.
 */
public final class ProtoStreams {
    public static final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
}
