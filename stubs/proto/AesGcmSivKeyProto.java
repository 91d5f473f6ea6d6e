// Stand-in for Tink's AesGcmSivKey proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed AesGcmSivKey rather than being a message; only two getters.
 */
public final class AesGcmSivKeyProto {
    private final AesGcmSivKey message;

    private AesGcmSivKeyProto(AesGcmSivKey message) {
        this.message = message;
    }

    public static AesGcmSivKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesGcmSivKeyProto(AesGcmSivKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
