// Stand-in for Media3's default TS payload reader factory (plain; keeps its settings).
package ts;

import collect.RegularImmutableList;

public final class PayloadReaderFactory {
    public final RegularImmutableList closedCaptionFormats;
    public final int flags;

    public PayloadReaderFactory(RegularImmutableList closedCaptionFormats, int flags) {
        this.closedCaptionFormats = closedCaptionFormats;
        this.flags = flags;
    }
}
