/*
 * Passes a picked time pair to the charge end time fragment: the pair's first and second values go
 * to updateEndFragment as Integers.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeEndTimeFragment;

/** @noinspection ALL*/
public final class TimeSelectedListener implements OnTimeSelectedListener {
    public final ChargeEndTimeFragment fragment;

    public TimeSelectedListener(ChargeEndTimeFragment chargeEndTimeFragment) {
        this.fragment = chargeEndTimeFragment;
    }

    public final void onTimesSelected(ObjectPair pair) {
        // The casts throw if the pair holds non-Integer values; null values pass through.
        Integer firstVal = (Integer) pair.getFirst();
        Integer secondVal = (Integer) pair.getSecond();
        this.fragment.updateEndFragment(firstVal, secondVal);
    }
}
