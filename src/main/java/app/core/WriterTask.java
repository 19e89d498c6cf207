/*
 * Queue task that either makes one write attempt on a WriterTarget or cancels the target's pending
 * call. The constructor used fixes which: kind 0 writes and kind 1 cancels.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class WriterTask extends QueueTask {
    public final int kind;
    public final WriterTarget target;

    public WriterTask(WriterTarget writerTarget) {
        // The task name is the target's name followed by " writer".
        super(StringFormatter.appendTwoStrings(new StringBuilder(), writerTarget.name, " writer"), true);
        this.kind = 0;
        this.target = writerTarget;
    }

    @Override // app.core.QueueTask
    public final long execute() {
        int i = this.kind;
        WriterTarget writerTarget = this.target;
        long j = -1;
        switch (i) {
            case 0:
                try {
                    // Returns 0 when tryWrite reports true and -1 otherwise. An IOException goes
                    // to handleError with a null second argument and also yields -1.
                    if (writerTarget.tryWrite()) {
                        j = 0;
                    }
                } catch (IOException e) {
                    writerTarget.handleError(e, null);
                }
                return j;
            default:
                CancelableCall call = writerTarget.call;
                // The cancel branch requires call to be set; a null call makes checkNotNull throw
                // NullPointerException.
                Intrinsics.checkNotNull(call);
                call.cancel();
                return j;
        }
    }

    public WriterTask(String str, WriterTarget writerTarget) {
        super(str, true);
        this.kind = 1;
        this.target = writerTarget;
    }
}
