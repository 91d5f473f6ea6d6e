// Stand-in for Tink's SecretBytes under this name (kind 15: key bytes); holds the real SecretBytes.
package secret;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

public final class KeyMaterial {
    public final int kind;
    public final SecretBytes secret;

    public KeyMaterial(int kind, Bytes bytes) {
        this.kind = kind;
        this.secret = SecretBytes.copyFrom(bytes.toByteArray(), InsecureSecretKeyAccess.get());
    }
}
