// Stand-in for Tink's AesEaxParameters under this name; the real Tink builder checks the sizes.
package aead;

import java.security.GeneralSecurityException;

public final class AesEaxParameters {
    public final com.google.crypto.tink.aead.AesEaxParameters tink;

    public AesEaxParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, Variant variant)
            throws GeneralSecurityException {
        tink = com.google.crypto.tink.aead.AesEaxParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(ivSizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setVariant((com.google.crypto.tink.aead.AesEaxParameters.Variant) variant.tink)
                .build();
    }
}
