/*
 * Handles a click on the privacy settings' blacklist row by starting ContainerActivity with a
 * "param" extra, built by MenuBuilder from one menu item that carries the blacklist title resource
 * and the "type_blacklist" type.
 */
package core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.settings.PrivacySettingsFragment;

import app.core.MenuBuilder;
import app.core.MenuItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The privacy settings' blacklist row: opens the blacklist page in the container screen. */
public final class BlacklistClickListener implements Function1<View, Unit> {
    public final PrivacySettingsFragment fragment;

    public BlacklistClickListener(PrivacySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached, so the click is then ignored and
        // only Unit is returned.
        if (activity != null) {
            Intent intent = new Intent(activity, ContainerActivity.class);
            intent.putExtra("param", new MenuBuilder().setMenu(new MenuItem2(R.string.blacklist, 0, "type_blacklist")).build());
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
