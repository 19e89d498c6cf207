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
        // Kind 0 runs the decode loop. Every other kind, including unknown values, runs the render task.
        switch (this.kind){
            case 0:
                decoder.runDecodeVideo();
                return;
            case 1:
                decoder.renderVideoTask();
                break;
            default:
                decoder.renderVideoTask();
                break;
        }
    }
}
