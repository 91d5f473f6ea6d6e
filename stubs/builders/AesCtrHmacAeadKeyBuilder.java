// Stand-in for Tink's AesCtrHmacAeadKey.Builder under this name; hands on to the real one.
package builders;

import aead.AesCtrHmacAeadParameters;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

import secret.KeyMaterial;

public final class AesCtrHmacAeadKeyBuilder {
    public KeyMaterial aesKeyBytes;
    public KeyMaterial hmacKeyBytes;
    public Integer idRequirement;
    public AesCtrHmacAeadParameters parameters;

    public Key build() throws GeneralSecurityException {
        // Unset parameters or key bytes give NullPointerException here, while Tink's builder
        // throws GeneralSecurityException.
        return com.google.crypto.tink.aead.AesCtrHmacAeadKey.builder()
                .setParameters(parameters.tink)
                .setAesKeyBytes(aesKeyBytes.secret)
                .setHmacKeyBytes(hmacKeyBytes.secret)
                .setIdRequirement(idRequirement)
                .build();
    }
}
