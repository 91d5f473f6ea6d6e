// Stand-in for Tink's XChaCha20Poly1305Key factory under this name; creates the real Tink key.
package aead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

import java.security.GeneralSecurityException;

import secret.KeyMaterial;

public final class XChaCha20Poly1305Key {
    public static Key create(Variant variant, KeyMaterial keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        return com.google.crypto.tink.aead.XChaCha20Poly1305Key.create(
                (XChaCha20Poly1305Parameters.Variant) variant.tink, keyBytes.secret, idRequirement);
    }
}
