/*
 * Hosts a stack of registration screens as fragments in one container, starting with the privacy
 * fragment. initUI sets up the fragment manager and the list that mirrors the stack, then pushes
 * the first fragment. addFragment pushes by hiding every listed fragment and adding the new one,
 * and removeFragment pops the last entry and reveals the one beneath it. Both methods share the
 * list and the manager, so initUI must run first or either method throws.
 */
package com.huawei.ias.business.register.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.businessui.kotlinbaseui.core.extend.ActivityExtendKt;
import com.huawei.ias.business.base.IASBaseActivity;
import com.huawei.ias.business.register.contact.IRegisterContact;
import com.huawei.ias.business.register.fragment.RegisterPrivacyFragment;
import com.huawei.ias.business.register.presenter.RegisterPresenter;
import com.velleria.sdk.R;

import kotlin.Lazy;
import app.core.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import ivcs.RegisterBinding;

import java.util.ArrayList;

public final class RegisterActivity extends IASBaseActivity<IRegisterContact.IPresenterRegister>
        implements IRegisterContact.IViewRegister {
    /**
     * Builds the view binding lazily with RegisterBinding.inflate on the first getValue call, so
     * the layout is inflated only once getBinding is first called.
     */
    private final Lazy bindingDelegate = ActivityExtendKt.bindingContent(this, RegisterBinding::inflate);
    /**
     * Kept in push order, so the last entry is the visible fragment; stays null until initUI
     * assigns it.
     */
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    @Override
    public IRegisterContact.IPresenterRegister loadPresenter() {
        // Returns a new RegisterPresenter on each call.
        return new RegisterPresenter();
    }

    private final RegisterBinding getBinding() {
        return (RegisterBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void initUI() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Assigned before the addFragment call at the end of initUI, which reads both this field
        // and fragmentList.
        this.fragmentManager = supportFragmentManager;
        this.fragmentList = new ArrayList<>();
        // initializes the view binding
        getBinding();
        // Pushes the first screen; as the bottom entry it is never popped by removeFragment.
        addFragment(new RegisterPrivacyFragment());
    }

    /**
     * Pops the top fragment and shows the one beneath it; does nothing when no fragment lies
     * beneath the top one.
     */
    public final void removeFragment() {
        ArrayList<Fragment> list = this.fragmentList;
        if (list != null) {
            // With exactly one entry nothing is popped, since the show step below needs a
            // fragment left beneath the top one.
            if (list.size() > 1) {
                ArrayList<Fragment> currentList = this.fragmentList;
                if (currentList != null) {
                    // The list shrinks before the transaction is built, so the fragment looked up
                    // for showing comes from the entries that remain.
                    Fragment removed = currentList.remove(currentList.size() - 1);
                    Intrinsics.checkNotNullExpressionValue(removed, "fragmentList.removeAt(fragmentList.size - 1)");
                    Fragment fragment = removed;
                    FragmentManager manager = this.fragmentManager;
                    if (manager != null) {
                        FragmentTransaction transaction = manager.beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
                        transaction.remove(fragment);
                        ArrayList<Fragment> remainingList = this.fragmentList;
                        if (remainingList != null) {
                            transaction.show(ListUtils.getFromEnd(remainingList, 1));
                            // Example: with [A, B], one committed transaction removes B and shows
                            // A, leaving [A]; a second call then does nothing because only one
                            // entry is left.
                            transaction.commit();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
                throw null;
            }
            return;
        }
        // Reached only when initUI has not run yet; throws UninitializedPropertyAccessException
        // instead of returning quietly.
        Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
        throw null;
    }

    /**
     * Pushes a fragment by hiding every fragment already listed, appending the new one and adding
     * it to fragment_container, all in one commit, so only the newest is visible. Example: with
     * [A], adding B hides A and leaves [A, B].
     */
    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            ArrayList<Fragment> list = this.fragmentList;
            if (list != null) {
                for (Fragment shown : list) {
                    transaction.hide(shown);
                }
                ArrayList<Fragment> currentList = this.fragmentList;
                if (currentList != null) {
                    currentList.add(fragment);
                    transaction.add(R.id.fragment_container, fragment);
                    transaction.commit();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
        throw null;
    }
}
