// Stand-in for Tink's AesGcmParameters under this name; the real Tink builder checks the sizes.
package aead;

import java.security.GeneralSecurityException;

public final class AesGcmParameters {
    public final com.google.crypto.tink.aead.AesGcmParameters tink;

    public AesGcmParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, Variant variant)
            throws GeneralSecurityException {
        tink = com.google.crypto.tink.aead.AesGcmParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(ivSizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setVariant((com.google.crypto.tink.aead.AesGcmParameters.Variant) variant.tink)
                .build();
    }
}
