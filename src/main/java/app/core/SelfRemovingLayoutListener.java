/*
 * A one-shot global layout listener whose kind field selects one of two actions; each action
 * unregisters the listener on its first call. Kind 0 expects an AppCompatEditText and a
 * CommunityEditTextActivityBinding, and any other kind expects a PortalFragment and its portal
 * binding. target and viewBinding are cast according to kind, so a mismatched pair throws
 * ClassCastException.
 */
package app.core;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.community.databinding.CommunityEditTextActivityBinding;
import com.elvatra.qiankun.vehicle.PortalFragment;
import com.elvatra.qiankun.vehicle.databinding.VehicleSmartlistPortalFragmentBinding;

public final class SelfRemovingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final ViewBinding viewBinding;

    public SelfRemovingLayoutListener(Object obj, ViewBinding binding, int i) {
        this.kind = i;
        this.target = obj;
        this.viewBinding = binding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        ViewBinding viewBinding = this.viewBinding;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppCompatEditText etSinature = (AppCompatEditText) obj;
                etSinature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CommunityEditTextActivityBinding editBinding = (CommunityEditTextActivityBinding) viewBinding;
                float width = etSinature.getPaint().measureText(String.valueOf(etSinature.getText()));
                // The room left for text is the edit text's width minus the length counter's
                // width, and text at least that wide gets two minimum lines. Example: width 300
                // and counter 60 leave 240, so text measuring 200 gets 1 line and text measuring
                // 250 gets 2.
                int editMaxLength = etSinature.getMeasuredWidth() - editBinding.tvLengthSignature.getMeasuredWidth();
                etSinature.setMinLines(width >= ((float) editMaxLength) ? 2 : 1);
                break;
            default:
                PortalFragment fragment = (PortalFragment) obj;
                VehicleSmartlistPortalFragmentBinding binding = (VehicleSmartlistPortalFragmentBinding) viewBinding;
                Logger2.debugArgs(fragment.getLogTag(), new String[]{"PortalFragment onGlobalLayout position=" + fragment.parentPosition});
                binding.imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This runs after layout, by which point imgBg has been measured.
                fragment.loadImage(fragment.content);
                break;
        }
    }
}
