package app.core;

/** Told of a newly picked time, as a pair of the hour and the minute. */
public interface OnTimeSelectedListener {
    void onTimesSelected(ObjectPair pair);
}
