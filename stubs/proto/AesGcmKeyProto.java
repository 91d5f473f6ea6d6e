// Stand-in for Tink's AesGcmKey proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed AesGcmKey rather than being a message; only two getters.
 */
public final class AesGcmKeyProto {
    private final AesGcmKey message;

    private AesGcmKeyProto(AesGcmKey message) {
        this.message = message;
    }

    public static AesGcmKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesGcmKeyProto(AesGcmKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
