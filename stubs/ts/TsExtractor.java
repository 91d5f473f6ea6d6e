// Stand-in for Media3's TsExtractor (plain; keeps its settings, reads nothing).
package ts;

import extractor.Extractor;

import shared.SubtitleParserFactory;

import util.TimestampAdjuster;

/**
 * Only stores its settings; unlike Media3's TsExtractor, it never demuxes any stream.
 */
public final class TsExtractor implements Extractor {
    public final int mode;
    public final int flags;
    public final SubtitleParserFactory subtitleParserFactory;
    public final TimestampAdjuster timestampAdjuster;
    public final PayloadReaderFactory payloadReaderFactory;

    public TsExtractor(int mode, int flags, SubtitleParserFactory subtitleParserFactory,
            TimestampAdjuster timestampAdjuster, PayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.flags = flags;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
