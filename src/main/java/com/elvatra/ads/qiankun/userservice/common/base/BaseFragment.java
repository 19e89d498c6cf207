/*
 * Base fragment for SDK screens. onCreate stores the context and host activity and may put the
 * window under a transparent status bar. onCreateView resolves the ViewParams controller and
 * inflates its layout. onViewCreated runs initViewModel, then the abstract init. onResume calls
 * firstLoadData once and setVideoListData afterwards, and the TransactionListener callbacks go to
 * the controller's listener.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.qiankun.userservice.MessageException;
import com.elvatra.ads.qiankun.userservice.ViewParams;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionListener;
import com.elvatra.ads.qiankun.userservice.interfaces.FragmentOnBackPressedListener;
import com.elvatra.ads.qiankun.userservice.utils.ClickUtil;
import com.elvatra.ads.qiankun.userservice.utils.FragmentUtil$OnBackClickListener;

public abstract class BaseFragment extends Fragment implements TransactionListener, FragmentUtil$OnBackClickListener, FragmentOnBackPressedListener {
    private static final String TAG = "BaseFragment";
    protected Context mContext;
    protected FragmentActivity mActivity;
    /**
     * Assigned at the end of onCreateView; the transaction callbacks read it, so they need the
     * view to have been created.
     */
    protected ViewParams mController;

    private boolean isFirstLoad = true;

    public void firstLoadData() {

    }

    public abstract ViewParams getViewController();

    public abstract void init(View v, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel
     */
    public void initViewModel() {

    }

    public boolean isFullScreenFragment() {
        return false;
    }

    /**
     * Forwards to the host activity only while this fragment is added; BaseActivity.onBackPressed
     * calls onCanBackClick rather than this method, so the two do not recurse.
     */
    @Override
    public void onBackPressed() {
        if (onCanBackClick()) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public boolean onCanBackClick() {
        return isAdded();
    }

    /**
     * requireActivity throws if the fragment is not attached at this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = requireActivity();
        // When a subclass returns true from isFullScreenFragment, the host window lays out under a
        // transparent status bar with dark icons.
        if (isFullScreenFragment()) {
            if (getActivity() == null) {
                return;
            }
            Window window = getActivity().getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT); //设置透明
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A controller kept from an earlier view creation is reused, so getViewController runs
        // only the first time.
        ViewParams controller = this.mController;
        if (controller == null) {
            controller = getViewController();
        }
        if (controller == null) {
            throw new MessageException("ViewController必须设置!");
        }

        View view = null;
        int layoutId = controller.layoutId;
        if (layoutId != 0) {
            // DataBindingUtil.inflate lets BaseBindFragment find the binding on the root later;
            // attachToParent is false because the fragment manager adds the view itself.
            if (controller.observeBinding) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
                view = binding.getRoot();
            } else {
                view = inflater.inflate(layoutId, container, false);
            }
        } else {
            if (container != null) {
                throw new NullPointerException();
            }
        }


        // A clickable root consumes touches, so they do not fall through to the views of a
        // fragment underneath.
        view.setClickable(true);
        this.mController = controller;

        return view;
    }

    @Override
    public void onFailure(int httpCode, @Nullable String errCode, String msg, @Nullable View.OnClickListener reloadEvent) {
        Log.e(TAG, this, " onFailure httpCode = ", httpCode, ", errCode = ", errCode, "msg = ", msg, ", reloadEvent = ", reloadEvent);
        mController.transactionListener.onFailure(httpCode, errCode, msg, reloadEvent);
    }

    @Override
    public void onLoading() {
        mController.transactionListener.onLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        ClickUtil.reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume calls firstLoadData; the second and every later resume call
        // setVideoListData.
        if (isFirstLoad) {
            isFirstLoad = false;
            firstLoadData();
        } else {
            setVideoListData();
        }
    }

    /**
     * 加载成功回调
     */
    @Override
    public void onSuccess() {
        mController.transactionListener.onSuccess();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViewModel runs before init, so view models are ready when subclasses, including
        // BaseBindFragment.initViewBinding, set up their views.
        initViewModel();

        init(view, savedInstanceState);
    }

    public void setVideoListData() {

    }

    public ViewParams standardController(@LayoutRes int layoutId) {
        return ViewParams.create(this, layoutId);
    }

}
