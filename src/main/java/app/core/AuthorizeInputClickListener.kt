/*
 * Handles clicks on the vehicle authorization form by an action code fixed at construction. Codes
 * 0 and 1 focus the name or phone field and ask the input method to show the soft keyboard. Code 2
 * hides the phone clear button and empties the phone field, and any other code does the same for
 * the name field.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding

class AuthorizeInputClickListener(private val binding: MineVehicleAddAuthorizeBinding, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (action) {
            0 -> {
                binding.idInputName.requestFocus()

                val idInputName: View? = binding.idInputName
                if (idInputName != null) {
                    val manager = AppContext.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    idInputName.requestFocus()
                    // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the
                    // system may decline to show the keyboard.
                    manager.showSoftInput(idInputName, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            1 -> {
                binding.idInputPhone.requestFocus()
                val idInputPhone: View? = binding.idInputPhone
                if (idInputPhone != null) {
                    val manager = AppContext.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    idInputPhone.requestFocus()
                    manager.showSoftInput(idInputPhone, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            2 -> {
                binding.ivBtnClearPhone.gone()
                binding.idInputPhone.setText(null)
            }
            else -> {
                binding.ivBtnClearName.gone()
                binding.idInputName.setText(null)
            }
        }
    }
}
