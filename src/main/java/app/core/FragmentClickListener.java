/*
 * One click listener class serves six of ReserveFragment's buttons: clickId picks which of the
 * fragment's static handlers receives the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.ota.fragment.ReserveFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it decides the handler for every click.
     */
    public final int clickId;
    public final ReserveFragment fragment;

    public FragmentClickListener(ReserveFragment reserveFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = reserveFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickId;
        ReserveFragment reserveFragment = this.fragment;
        // Ids 0 to 4 map to the cases below; any other id, not only 5, falls through to the
        // install handler.
        switch (i) {
            case 0:
                ReserveFragment.onConditionCancelCountDownClick(reserveFragment, view);
                break;
            case 1:
                ReserveFragment.onConditionConfirmClick(reserveFragment, view);
                break;
            case 2:
                ReserveFragment.onDelayReserveClick(reserveFragment, view);
                break;
            case 3:
                ReserveFragment.onReserveTimeClick(reserveFragment, view);
                break;
            case 4:
                ReserveFragment.onModifyReserveTimeClick(reserveFragment, view);
                break;
            default:
                ReserveFragment.onReserveInstallClick(reserveFragment, view);
                break;
        }
    }
}
