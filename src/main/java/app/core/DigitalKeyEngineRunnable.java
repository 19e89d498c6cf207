package app.core;

import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;

/**
 * Runs one of two engine tasks on whatever thread executes it; code 0 picks y, any other value
 * picks u.
 */
public final class DigitalKeyEngineRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // code selects which engine task to run
        switch (code)
        {
        case 0:
            engine.sendPepsOn();
            return;

        // Every nonzero code, including negatives, falls through to resuming ranging.
        default:
            engine.resumeRanging();
            return;
        }
    }

    public final int code;
    public final DigitalKeyEngineImplIASV2 engine;

    public DigitalKeyEngineRunnable(DigitalKeyEngineImplIASV2 engine, int code)
    {
        this.code = code;
        this.engine = engine;
    }
}
