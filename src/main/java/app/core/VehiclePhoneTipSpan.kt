/*
 * Each call builds a new builder. The first tip string is appended and coloured black_a40 across
 * its full length. The second string is then appended and covered by a ColorClickableSpan in
 * theme_blue, whose PhoneSelectClickListener holds the fragment.
 */
package app.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.huawei.businessui.baseui.utils.ResUtils
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment

/**
 * The tip under the phone list: grey text, then a blue link that opens the phone page
 * (PhoneSelectClickListener).
 */
class VehiclePhoneTipSpan(private val fragment: MineVehiclePhoneSelectFragment) : () -> SpannableStringBuilder {
    override fun invoke(): SpannableStringBuilder {
        val text = SpannableStringBuilder()
        text.append(fragment.getString(R.string.my_vehicle_authorize_select_phone_tip1))
        text.setSpan(ForegroundColorSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.black_a40)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This is recorded before the second append, so the link span covers only the second
        // string and the two exclusive spans never overlap.
        val start = text.length
        text.append(fragment.getString(R.string.my_vehicle_authorize_select_phone_tip2))
        text.setSpan(
            ColorClickableSpan(ResUtils.getColor(com.elvatra.qiankun.base.R.color.theme_blue), PhoneSelectClickListener(fragment)),
            start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return text
    }
}
