// Stand-in for Tink's ChaCha20Poly1305Key proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps Tink's parsed message but exposes only its version and key bytes.
 */
public final class ChaCha20Poly1305KeyProto {
    private final ChaCha20Poly1305Key message;

    private ChaCha20Poly1305KeyProto(ChaCha20Poly1305Key message) {
        this.message = message;
    }

    public static ChaCha20Poly1305KeyProto parseFrom(
            ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new ChaCha20Poly1305KeyProto(ChaCha20Poly1305Key.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
