// Stand-in for Tink's AesGcmSivParameters under this name; the real Tink builder checks the size.
package aead;

import java.security.GeneralSecurityException;

public final class AesGcmSivParameters {
    public final com.google.crypto.tink.aead.AesGcmSivParameters tink;

    public AesGcmSivParameters(int keySizeBytes, Variant variant) throws GeneralSecurityException {
        tink = com.google.crypto.tink.aead.AesGcmSivParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setVariant((com.google.crypto.tink.aead.AesGcmSivParameters.Variant) variant.tink)
                .build();
    }
}
