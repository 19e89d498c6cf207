/*
 * Implements Media3's ExtractorsFactory by choosing one fixed extractor set from the int given at
 * construction. Each createExtractors call delegates to the chosen format's own FACTORY, so the
 * caller gets exactly that format's extractors rather than a combined list. For example,
 * extractorType 7 yields the Mp4Extractor set, while 99 yields the WAV set.
 */
package app.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    /**
     * Final, so the choice is fixed per instance; the switch reads it again on every call.
     */
    public final int extractorType;

    public MediaExtractorsFactory(int extractorType) {

        this.extractorType = extractorType;
    }

    @Override
    public final Extractor[] createExtractors() {

        // 0 gives the empty set, and 1 to 13 go to the extractor class named in
        // each case. Any other value, including negatives or anything above 13, yields the WAV
        // extractor.
        switch (this.extractorType) {
            // EMPTY yields a zero-length array, so no input format will be recognised.
            case 0: return ExtractorsFactory.EMPTY.createExtractors();
            case 1: return AmrExtractor.FACTORY.createExtractors();
            case 2: return FlacExtractor.FACTORY.createExtractors();
            case 3: return FlvExtractor.FACTORY.createExtractors();
            case 4: return MatroskaExtractor.FACTORY.createExtractors();
            case 5: return Mp3Extractor.FACTORY.createExtractors();
            // Fragmented MP4 (6) and plain MP4 (7) are separate choices, each giving only its own
            // extractor.
            case 6: return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 7: return Mp4Extractor.FACTORY.createExtractors();
            case 8: return OggExtractor.FACTORY.createExtractors();
            case 9: return Ac3Extractor.FACTORY.createExtractors();
            case 10: return Ac4Extractor.FACTORY.createExtractors();
            case 11: return AdtsExtractor.FACTORY.createExtractors();
            case 12: return PsExtractor.FACTORY.createExtractors();
            case 13: return TsExtractor.FACTORY.createExtractors();

            // Also reached by every unlisted value, so an out-of-range type silently produces WAV
            // extractors instead of failing.
            default: return WavExtractor.FACTORY.createExtractors();
        }
    }
}
