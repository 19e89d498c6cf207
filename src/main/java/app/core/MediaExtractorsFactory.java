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

/**
 * Each instance yields one extractor set, chosen by extractorType.
 */
public final class MediaExtractorsFactory implements ExtractorsFactory {
    public final int extractorType;

    public MediaExtractorsFactory(int extractorType) {

        this.extractorType = extractorType;
    }

    @Override
    public final Extractor[] createExtractors() {

        // 0 delegates to ExtractorsFactory.a(), and 1 to 13 go to the extractor class named in
        // each case. Any other value, including negatives or anything above 13, yields the WAV
        // extractor. Case 7 calls Mp4Extractor.b(), not a().
        switch (this.extractorType) {
            case 0: return ExtractorsFactory.a();
            case 1: return AmrExtractor.a();
            case 2: return FlacExtractor.a();
            case 3: return FlvExtractor.a();
            case 4: return MatroskaExtractor.a();
            case 5: return Mp3Extractor.a();
            case 6: return FragmentedMp4Extractor.a();
            case 7: return Mp4Extractor.b();
            case 8: return OggExtractor.a();
            case 9: return Ac3Extractor.a();
            case 10: return Ac4Extractor.a();
            case 11: return AdtsExtractor.a();
            case 12: return PsExtractor.a();
            case 13: return TsExtractor.a();

            default: return WavExtractor.a();
        }
    }
}
