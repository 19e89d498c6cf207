package app.core;

import com.huawei.hmsauto.castlibrary.media.decoder.video.VideoNormalDecoder;

public final class VideoDecoderRunnable implements Runnable{
    public final int kind;
    public final VideoNormalDecoder decoder;

    public VideoDecoderRunnable(VideoNormalDecoder decoder, int i) {
        this.kind = i;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        // Kind 0 runs step e. Every other kind, including unknown values, runs h.
        switch (this.kind){
            case 0:
                VideoNormalDecoder.e(decoder);
                return;
            case 1:
                VideoNormalDecoder.h(decoder);
                break;
            default:
                VideoNormalDecoder.h(decoder);
                break;
        }
    }
}
