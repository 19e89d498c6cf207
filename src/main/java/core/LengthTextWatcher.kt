package core

import android.text.Editable
import android.text.TextWatcher
import com.elvatra.qiankun.community.databinding.CommunityEditTextActivityBinding
import com.elvatra.qiankun.community.user.EditTextActivity

/**
 * Keeps the "n/max" counter of the signature (type 0) or nickname (type 1) editor and the save
 * button in step with the text: save needs a change from the original text, and a nickname also
 * needs non-blank content.
 */
class LengthTextWatcher(
    private val binding: CommunityEditTextActivityBinding,
    private val maxLength: Int,
    private val activity: EditTextActivity,
    private val type: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val counter = if (type == 0) binding.tvLengthSignature else binding.tvLengthNickname
        counter.text = String.format("%s/%s", text.length, maxLength)
        val changed = !text.equals(activity.originalText, false)
        binding.toolbar.binding.btnMenu.isEnabled = if (type == 0) changed else changed && text.trim().isNotEmpty()
    }
}
