// Stand-in for Tink's AesCtrHmacAeadKey proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed Tink message instead of being one, and offers only its version and two subkeys,
 * unlike the full generated proto class.
 */
public final class AesCtrHmacAeadKeyProto {
    private final AesCtrHmacAeadKey message;

    private AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey message) {
        this.message = message;
    }

    public static AesCtrHmacAeadKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public AesCtrKey getAesCtrKey() {
        return message.getAesCtrKey();
    }

    public HmacKey getHmacKey() {
        return message.getHmacKey();
    }
}
