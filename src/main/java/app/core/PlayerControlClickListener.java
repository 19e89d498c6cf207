/*
 * Click listener for PlayerControlView that forwards every click, with the clicked view, to the
 * view's static b method.
 */
package app.core;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int which;
    public final PlayerControlView playerControlView;

    public PlayerControlClickListener(PlayerControlView playerControlView, int i) {
        this.which = i;
        this.playerControlView = playerControlView;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView.b(this.playerControlView, view);
    }
}
