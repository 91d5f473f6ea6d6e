// Stand-in for Tink's XChaCha20Poly1305Key proto message; hands on to it.
package proto;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps Tink's parsed message but exposes only its version and key bytes.
 */
public final class XChaCha20Poly1305KeyProto {
    private final XChaCha20Poly1305Key message;

    private XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key message) {
        this.message = message;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(
            ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key.parseFrom(data, registry));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public ByteString getKeyValue() {
        return message.getKeyValue();
    }
}
