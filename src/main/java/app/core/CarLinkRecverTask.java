/*
 * Runs either the audio or the video receive loop of a CarLinkVtpRecver, chosen by the mode given
 * at construction.
 */
package app.core;

import com.huawei.hmsauto.castlibrary.media.receiver.CarLinkVtpRecver;

// 按 mode 调用 CarLinkVtpRecver 的任务
public final class CarLinkRecverTask implements Runnable {
    public final int mode;
    public final CarLinkVtpRecver receiver;

    @Override
    public final void run() {
        switch (this.mode) {
            // Only mode 0 selects audio; 1 and every other value fall through to the video
            // receiver.
            case 0:
                CarLinkVtpRecver.runAudioReceiver(this.receiver);
                return;
            case 1:
            default:
                CarLinkVtpRecver.runVideoReceiver(this.receiver);
                return;
        }
    }

    public CarLinkRecverTask(CarLinkVtpRecver recver, int mode) {
        this.mode = mode;
        this.receiver = recver;
    }
}
