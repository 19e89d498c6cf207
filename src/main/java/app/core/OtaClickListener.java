package app.core;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;

/**
 * Toolbar clicks of the OTA screen: kind 0 is the back arrow, which closes the screen; kind 1 is
 * the right button, which opens the OTA preferences of the screen's vehicle (passed as JSON in the
 * "vehicle" extra that OtaPreferenceActivity reads).
 */
public final class OtaClickListener implements View.OnClickListener {
    public final OtaActivity activity;
    public final int kind;

    public OtaClickListener(OtaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent(this.activity, OtaPreferenceActivity.class);
        intent.putExtra("vehicle", new Gson().toJson(this.activity.vehicle));
        this.activity.startActivity(intent);
    }
}
