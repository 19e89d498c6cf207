/*
 * Base fragment for an RDA page that wires a subclass's views to its view model in a fixed order.
 * onCreateView takes the root from the subclass. onViewCreated then obtains the view model and
 * stretches the subclass's base view to full screen once, after its first layout pass. It then
 * lets the subclass set up its views and finally has the view model attach its observers with this
 * fragment as owner. Clicks on views that use this fragment as their listener are passed by id to
 * the view model.
 */
package com.huawei.ads.rpacommon.rda.ui.rdabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;

/**
 * rda base common fragment
 *
 */
public abstract class RdaBaseCommonFragment<T extends RdaBaseCommonViewModel> extends Fragment
    implements View.OnClickListener {
    private static final String TAG = "RdaBaseFragment";

    public View root;

    public T mViewModel;

    public View baseView;

    /**
     * oncreate view
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return View root view
     */
    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.root = this.initRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mViewModel is assigned before initView and attachObserves run, so subclasses can use it
        // inside initView.
        mViewModel = initMViewRootView();
        baseView = initBaseView();
        // The listener removes itself after the first global layout, so the full-screen sizing
        // against root is applied once, after both views have been laid out.
        baseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdsLogUtil.i(TAG, "onGlobalLayout");
                ViewUtils.matchViewLayoutFullScreen(baseView, root, getActivity(), true, 0);
                baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initView();
        mViewModel.attachObserves(this);
    }

    /**
     * init root view
     *
     * @param inflater inflater
     * @param container container
     * @return view
     */
    public abstract View initRootView(LayoutInflater inflater, ViewGroup container);

    /**
     * init baseView
     *
     * @return init
     */
    public abstract View initBaseView();

    /**
     * init view
     */
    public abstract void initView();

    /**
     * init MView RootView
     *
     * @return T
     */
    public abstract T initMViewRootView();

    public View getRoot() {
        return root;
    }

    @Override
    public void onClick(View v) {
        // Only the view id is forwarded; the view model decides whether it belongs to the back
        // button.
        mViewModel.onClick(v.getId());
    }
}
