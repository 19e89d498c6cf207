/*
 * Builds the tip text for the my-vehicles screen by joining five string resources into one
 * SpannableStringBuilder. Parts one, three and five are grey (black_a40). Parts two and four are
 * blue clickable spans that call the fragment's first and second link handlers. Each span's range
 * is taken from the builder's length just before and just after its part is appended.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;

public final class MyVehiclesAddTipsText extends Lambda implements Function0 {
    final MyVehiclesFragment myVehiclesFragment;

    @Override
    public final SpannableStringBuilder invoke() {
        MyVehiclesFragment myVehiclesFragment = this.myVehiclesFragment;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        MyVehiclesFragment myVehiclesFragment2 = this.myVehiclesFragment;
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) myVehiclesFragment2.getString(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips1));
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does not join
        // the span. Example: if tips1 is 10 characters long, the grey span covers offsets 0 to 10.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.black_a40)), length, spannableStringBuilder.length(), 33);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) myVehiclesFragment.getString(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips2));
        ColorClickableSpan colorClickableSpan = new ColorClickableSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.theme_blue), new MyVehiclesTipsFirstLinkClick(this.myVehiclesFragment));
        // length3 ends the first link span and also starts the grey span for tips3, so the two
        // ranges touch without overlapping. With a 4-character tips2 after 10 characters, both use
        // offset 14.
        int length3 = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(colorClickableSpan, length2, length3, 33);
        spannableStringBuilder.append((CharSequence) myVehiclesFragment.getString(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips3));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.black_a40)), length3, spannableStringBuilder.length(), 33);
        int length4 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) myVehiclesFragment.getString(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips4));
        ColorClickableSpan colorClickableSpan2 = new ColorClickableSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.theme_blue), new MyVehiclesTipsSecondLinkClick(this.myVehiclesFragment));
        int length5 = spannableStringBuilder.length();
        // The second link span covers only tips4, from length4 to length5; length5 then starts the
        // last grey span.
        spannableStringBuilder.setSpan(colorClickableSpan2, length4, length5, 33);
        spannableStringBuilder.append((CharSequence) myVehiclesFragment.getString(com.elvatra.qiankun.mine.R.string.my_vehicles_add_tips5));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.black_a40)), length5, spannableStringBuilder.length(), 33);
        return spannableStringBuilder;
    }

    public MyVehiclesAddTipsText(MyVehiclesFragment myVehiclesFragment) {
        super(0);
        this.myVehiclesFragment = myVehiclesFragment;
    }
}
