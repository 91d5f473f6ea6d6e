// Stand-in for Tink's AesEaxKey proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed AesEaxKey instead of being a protobuf message, offering only these three getters.
 */
public final class AesEaxKeyProto {
    private final AesEaxKey message;

    private AesEaxKeyProto(AesEaxKey message) {
        this.message = message;
    }

    public static AesEaxKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesEaxKeyProto(AesEaxKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteString getKeyValue() {
        return message.getKeyValue();
    }

    public AesEaxParams getParams() {
        return message.getParams();
    }
}
