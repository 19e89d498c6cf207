/*
 * Activity result callback that hands the result to a static BaseFragment handler chosen by kind.
 * Kind 0 casts it to an ActivityResult for handleActivityResult; any other kind casts it to the
 * Map given to handlePermissionsResult.
 */
package app.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.fragment.BaseFragment;

import java.util.Map;

public final class FragmentResultCallback
    implements ActivityResultCallback {
  public final int kind;
  public final BaseFragment fragment;

  public FragmentResultCallback(
      BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final void onActivityResult(Object obj) {
    int i = kind;
    BaseFragment baseFragment = fragment;
    switch (i) {
      case 0:
        BaseFragment.handleActivityResult(
            baseFragment, (ActivityResult) obj);
        break;
      default:
        BaseFragment.handlePermissionsResult(
            baseFragment, (Map) obj);
        break;
    }
  }
}
