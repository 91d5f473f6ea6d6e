// Stand-in for Tink's AesEaxKey, AesGcmKey and AesGcmSivKey builders under one name (kinds 22-24).
package shared;

import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;

import java.security.GeneralSecurityException;

import secret.KeyMaterial;

/**
 * Keeps the settings in open fields and passes them to Tink's own builders, so Tink still checks
 * the key size and the id requirement.
 */
public final class KeyBuilder {
    public final int kind;
    public final boolean flag;
    public KeyMaterial keyBytes;
    public Integer idRequirement;
    /** The parameters of the key type that {@link #kind} builds. */
    public Object parameters;

    public KeyBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Key buildAesEaxKey() throws GeneralSecurityException {
        return AesEaxKey.builder()
                .setParameters(((AesEaxParameters) parameters).tink)
                .setKeyBytes(keyBytes.secret)
                .setIdRequirement(idRequirement)
                .build();
    }

    public Key buildAesGcmKey() throws GeneralSecurityException {
        return AesGcmKey.builder()
                .setParameters(((AesGcmParameters) parameters).tink)
                .setKeyBytes(keyBytes.secret)
                .setIdRequirement(idRequirement)
                .build();
    }

    public Key buildAesGcmSivKey() throws GeneralSecurityException {
        return AesGcmSivKey.builder()
                .setParameters(((AesGcmSivParameters) parameters).tink)
                .setKeyBytes(keyBytes.secret)
                .setIdRequirement(idRequirement)
                .build();
    }
}
