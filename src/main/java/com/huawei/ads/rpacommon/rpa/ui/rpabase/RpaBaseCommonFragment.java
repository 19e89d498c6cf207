/*
 * Base fragment for parking screens that builds its view through subclass hooks and stretches a
 * base view to full screen once. onCreateView stores the subclass's root view. onViewCreated then
 * obtains the view model, registers a one-shot global layout listener on the view from
 * getBaseView, and calls initView. The resize waits for the first layout pass so that sizes are
 * measured, and the listener removes itself so later layouts do not resize again.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.utils.ViewUtils;

/**
 * 泊车 Fragment 父类
 *

 *
 */
public abstract class RpaBaseCommonFragment<T extends RpaBaseCommonViewModel> extends Fragment {

    /**
     * TAG
     */
    private static final String TAG = "RpaBaseFragment";

    /**
     * baseView
     */
    private View baseView;

    /**
     * viewModel
     */
    private T viewModel;

    /**
     * root
     */
    public View root;

    /**
     * 获取基础 View
     *
     * @return View
     */
    public abstract View getBaseView();

    /**
     * 获取根 View
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return View
     */
    public abstract View getRootView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化界面
     */
    public void initView() {

    }

    /**
     * init view model
     *
     * @return RpaBaseCommonViewModel
     */
    public RpaBaseCommonViewModel intViewModel() {
        // Scoped to this fragment. Subclasses whose T is a subclass of RpaBaseCommonViewModel
        // override this to return their own type, since onViewCreated casts the result to T.
        return new ViewModelProvider(this).get(RpaBaseCommonViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // root is kept in a field because the layout listener sizes baseView against it.
        root = getRootView(inflater, container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (T) intViewModel();

        // getBaseView runs after onCreateView, so a subclass can look the view up inside root; it
        // must not return null.
        baseView = getBaseView();
        baseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AdsLogUtil.i(TAG, "onGlobalLayout");
                ViewUtils.matchViewLayoutFullScreen(baseView, root, getActivity(), true, 0);
                baseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // initView runs before the listener fires, so it sees the views before the full-screen
        // resize.
        initView();
    }
}
