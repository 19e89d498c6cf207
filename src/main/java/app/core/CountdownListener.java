package app.core;

import com.elvatra.qiankun.base.widget.textview.CountdownTextView;

/**
 * Told on each tick of a CountdownTextView with the time left until its stop time, in ms.
 */
public interface CountdownListener {
    void onTick(CountdownTextView tv, long leftTime);
}
