/*
 * Shows a searchable list of saved history points and lets the user pick one as a parking target
 * or a path start. The input text and the selected tag chip are pushed into a page view model. Its
 * two observers rerun the search, sort the results and, in SVS mode, narrow them to the car's
 * current floor, and they refill the list the adapter displays. Row clicks go through a callback
 * object that calls back into the package-level methods here. Leaving the page either stores or
 * clears the search keyword in shared preferences, depending on how it was left.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.KeyboardUtils;
import com.huawei.ads.embed.KeyboardWatcher;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.WarnTipUtils;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpHistoryInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UavpGoHereInfo;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentUavpSearchBinding;
import com.huawei.ads.uavp.sdksource.tag.BackSearchPageType;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.adpter.SearchAdapter;
import com.huawei.ads.uavp.servicecommon.core.tag.SvsStartPointType;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

public class UAvpSearchFragment extends BaseBindingFragment<FragmentUavpSearchBinding> {
    private static final String TAG = "UAvpSearchFragment";

    /**
     * Shared host view model, set in initDataBinding. initViewBinding, the click callback and
     * onDestroy all dereference it.
     */
    BaseUAvpViewModel mHostViewModel;

    private UAvpSearchViewModel mViewModel;

    private String mTagKeyword;

    private String mInputKeyword;

    private SearchAdapter mAdapter;

    private KeyboardWatcher.KeyboardCallback mOnSoftKeyboardChangeListener;

    /**
     * The same list instance is handed to the adapter's constructor. setList refills it in place
     * rather than replacing it.
     */
    private List<UAvpHistoryInfo> infoList = new ArrayList<>();

    /**
     * When the flag is set, the list is pinned to the parent's bottom edge and no keyboard
     * listener is registered. Otherwise a single callback is created lazily and reused across
     * calls.
     */
    private void addOnGlobalLayoutListener() {
        if (VpdUtils.isQKAPP) {
            LogUtil2.info(TAG, "addOnGlobalLayoutListener isQKAPP skip setListener");
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                mBinding.recyclerView.getLayoutParams();
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            mBinding.recyclerView.setLayoutParams(layoutParams);
            return;
        }
        if (mOnSoftKeyboardChangeListener == null) {
            mOnSoftKeyboardChangeListener = new KeyboardWatcher.KeyboardCallback() {
                @Override
                public void keyBoardHide(Rect orientation, int offset) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                        mBinding.recyclerView.getLayoutParams();
                    // Both keyboard states size the list to end at the reported bottom edge. For
                    // example, bottom 600 and list top 120 give a height of 480.
                    layoutParams.height = orientation.bottom - mBinding.recyclerView.getTop();
                    mBinding.recyclerView.setLayoutParams(layoutParams);
                }

                @Override
                public void keyBoardShow(Rect orientation, int offset) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                        mBinding.recyclerView.getLayoutParams();
                    layoutParams.height = orientation.bottom - mBinding.recyclerView.getTop();
                    mBinding.recyclerView.setLayoutParams(layoutParams);
                }
            };
        }
        KeyboardWatcher.setListener(requireActivity(), mOnSoftKeyboardChangeListener);
    }

    /**
     * Runs the local history search with both the tag and the input keyword. It sorts the results,
     * then in SVS mode keeps only rows on the car's current floor. The filter preserves the sorted
     * order, and null rows are dropped by it.
     */
    private void setList() {
        LogUtil2.info(TAG, "setList searchHistory"
            + " mTagKeyword: " + mTagKeyword + " mInputKeyword: " + mInputKeyword);
        List<UAvpHistoryInfo> searchHistory = UAvpModule.searchHistory(mTagKeyword,
            mInputKeyword);
        if (!searchHistory.isEmpty()) {
            Collections.sort(searchHistory, (historyInfo1, historyInfo2) -> historySort(historyInfo1, historyInfo2));
        }
        if (isMeetSvsSearchConditions() && !searchHistory.isEmpty()) {
            LogUtil2.info(TAG, "setList isSvsPage ");
            List<UAvpHistoryInfo> searchHistorySvs = new ArrayList<UAvpHistoryInfo>();
            for (UAvpHistoryInfo historyInfo : searchHistory) {
                if (historyInfo != null && historyInfo.getFloor() == CarFloorManager.getInstance()
                    .getCurrentCarFloor()) {
                    searchHistorySvs.add(historyInfo);
                }
            }
            searchHistory = searchHistorySvs;
        }
        // Clearing and refilling, instead of assigning a new list, keeps the adapter looking at
        // the updated contents.
        infoList.clear();
        infoList.addAll(searchHistory);
        mAdapter.setInputKeyword(mInputKeyword);
        notifyUi();
    }

    /**
     * Favorite or tagged rows come first. Within each group, floors are ordered high to low, and
     * floor 999 always sorts last. For example, floors 2, -1, 999 and 3 order as 3, 2, -1, 999.
     */
    private int historySort(@NonNull UAvpHistoryInfo itemInfoOne, @NonNull UAvpHistoryInfo itemInfoTwo) {
        boolean itemIsCollect = itemInfoOne.isFavorite() || itemInfoOne.hasTag();
        boolean nextItemIsCollect = itemInfoTwo.isFavorite() || itemInfoTwo.hasTag();
        if (itemIsCollect != nextItemIsCollect) {
            // The arguments are reversed so that true (favorite or tagged) sorts ahead of false.
            return Boolean.compare(nextItemIsCollect, itemIsCollect);
        } else {
            if (itemInfoOne.getFloor() == 999 && itemInfoTwo.getFloor()
                == 999) {
                return 0;
            } else {
                if (itemInfoOne.getFloor() == 999) {
                    return 1;
                }
                if (itemInfoTwo.getFloor() == 999) {
                    return -1;
                }
                // The arguments are reversed to give descending floor order.
                return Integer.compare(itemInfoTwo.getFloor(), itemInfoOne.getFloor());
            }
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_uavp_search;
    }

    @Override
    public void initViewBinding() {
        mBinding.setView(this);
        mBinding.setVm(mHostViewModel);
        mHostViewModel.setShowTopPanel(false);
        mHostViewModel.setShowNoTopPanelFragment(true);
        mBinding.tvKeyword.requestFocus();
        mBinding.tvKeyword.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // In SVS mode the empty-data block starts visible. The input observer later hides it once
        // a keyword is typed.
        setEmptyDataLlrVisibility(mHostViewModel.isMeetSvsSearchConditions());
        Bundle bundle = getArguments();
        // Without arguments no initial search content is applied.
        String searchContent = bundle == null ? "" : bundle.getString("searchContent", "");
        // A keyword already held by the view model takes priority, so the argument is applied only
        // on a fresh model. An empty string counts as "have keyword" here.
        if (getViewModel().isHaveKeyword()) {
            LogUtil2.info(TAG, "initViewBinding => HaveKeyword +");
        } else if (!TextUtils.isEmpty(searchContent)) {
            mInputKeyword = searchContent;
            mBinding.tvKeyword.setText(searchContent);
            getViewModel().setInputKeyword(searchContent);
        }
        KeyboardUtils.show(mBinding.tvKeyword);
        mBinding.tvKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvKeyword.setFocusable(true);
                mBinding.tvKeyword.setFocusableInTouchMode(true);
                mBinding.tvKeyword.requestFocus();
                Activity context = getActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(mBinding.tvKeyword, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        // Each input change stores the text, with null treated as "", toggles the empty-data block
        // and reruns the search.
        mViewModel.getInputKeyword().observe(LifecycleOwnerUtils.compatibleOwner(this), inputKeyword -> {
            mInputKeyword = inputKeyword == null ? "" : inputKeyword;
            LogUtil2.info(TAG, "getInputKeyword mInputKeyword: " + mInputKeyword);
            setEmptyDataLlrVisibility(ValidationUtils.isEmpty(mInputKeyword) && mHostViewModel.isMeetSvsSearchConditions());
            setList();
        });
        // A tag change reruns the search with the current input keyword. Null is stored as "".
        mViewModel.getTagKeyword().observe(LifecycleOwnerUtils.compatibleOwner(this), tagKeyword -> {
            mTagKeyword = tagKeyword == null ? "" : tagKeyword;
            LogUtil2.info(TAG, "getTagKeyword mTagKeyword: " + mTagKeyword);
            setList();
        });
        mBinding.flSearchDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
        addOnGlobalLayoutListener();
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {
        // Both view models and the adapter are created here. initViewBinding reads them, so it
        // depends on this method having already run.
        mViewModel = this.findViewModel(UAvpSearchViewModel.class);
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        mAdapter = new SearchAdapter(getContext(), infoList, isMeetSvsSearchConditions());
        // The adapter is fed map info, main map state and the SVS advanced-function button state
        // as each one changes.
        mHostViewModel.getMapInfo().observe(getViewLifecycleOwner(), mAdapter::notifyUpdateCurrentFloor);
        mHostViewModel.getMainMapState().observe(getViewLifecycleOwner(),
            state -> {
                mAdapter.updateMapState(state);
            });
        mHostViewModel.getViewAction().getSvsAdvanceFunBtnEnabled().observe(getViewLifecycleOwner(),
            state -> {
                mAdapter.updateSvsFunState(state);
            });

        initAdapter();
        observerUavpGoHereInfo();
    }

    private void initAdapter() {
        mAdapter.setSearchClickCallback(new UAvpSearchClickCallback(this));
    }

    /**
     * Builds a go-here request tagged with this page as its source, so that observerUavpGoHereInfo
     * can recognise its confirmation. The display name falls back to the description when the name
     * is empty.
     */
    final void handleWarnUiDialog(UAvpHistoryInfo info, int floor, WarnTipUtils.WarnUiDto warnUiDto) {
        String name = ValidationUtils.isNotEmpty(info.getName())
            ? info.getName()
            : info.getDesc();
        UavpGoHereInfo goHereInfo = new UavpGoHereInfo(info.getPoint(),
            UavpGoHereInfo.SourceTag.GO_HERE_VPD_SEARCH_PAGE, name, floor);
        WarnTipUtils.showSvsConfirmDialog(warnUiDto.content, goHereInfo, mHostViewModel.getUavpGoHereInfo());
    }

    /**
     * Posted 100 ms later on the root view's handler. In SVS mode it selects the point and
     * computes an SVS path, as an item tap does; otherwise it starts parking with the row's floor,
     * point and mechanical-spot flag.
     */
    final void postTaskOnGoToButtonClick(UAvpHistoryInfo info, int floor) {
        mBinding.getRoot().getHandler().postDelayed(() -> {
            if (isMeetSvsSearchConditions()) {
                mHostViewModel.selectMapPoint(1, floor, info.getType(), info.getPosId(), info.getPoint(),
                    info.getDesc());
                mHostViewModel.onItemSelectCalcSvsPath(SvsStartPointType.LOC_SEARCH,
                    info.getPoint(), true, false);
                mHostViewModel.getViewAction().setMyLocation(ValidationUtils.isNotEmpty(info.getName())
                    ? info.getName() : info.getDesc());
            } else {
                mHostViewModel.onParkingClick(floor, info.getType(), info.getPosId(), info.getPoint(),
                    info.getDesc(), info.getName(),
                    info.isMechanicalSpot());
            }
        }, 100);
    }

    /**
     * Refreshes the whole adapter on the UI thread, because setList can be reached from observers.
     */
    private void notifyUi() {
        getActivity().runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The parameter only decides visibility: true shows the empty-data block and false hides it.
     */
    private void setEmptyDataLlrVisibility(boolean isSvsFunctionMode) {
        mBinding.emptyDataLlr.setVisibility(isSvsFunctionMode ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public UAvpSearchViewModel getViewModel() {
        if (mViewModel == null) {
            mViewModel = this.findViewModel(UAvpSearchViewModel.class);
        }
        return mViewModel;
    }

    /**
     * Forwards each text edit to the view model. The input observer then reruns setList.
     */
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        getViewModel().setInputKeyword(s.toString());
    }

    /**
     * 智能过滤搜索页面，标签点击
     *
     * @param buttonView 视图
     * @param isChecked 是否选中
     */
    public void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // Unchecking a chip sends "", which removes the tag filter from the next search.
        String classifyTag = isChecked ? buttonView.getText().toString() : "";
        getViewModel().setTagKeyword(classifyTag);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtils.hide(mBinding.getRoot());
        LogUtil2.info(TAG, "UAction --- SearchListBack", " => clear sp search_keyword tag");
        // A plain back clears the stored keyword, while onItemBackPress stores it. The two exits
        // leave different state behind for the next search.
        SharedPreferencesUtil.remove("search_keyword");
    }

    /**
     * Used when a row or a confirmed dialog closes the page. The current input is saved under the
     * same key that onBackPressed removes.
     */
    final void onItemBackPress() {
        super.onBackPressed();
        KeyboardUtils.hide(mBinding.getRoot());
        LogUtil2.info(TAG, "onBackPressed() => add sp search_keyword: ",
            mInputKeyword);
        SharedPreferencesUtil.put("search_keyword", mInputKeyword);
    }

    /**
     * 点击我的位置
     */
    public void onMyLocationClick() {
        // 返回主页面
        onBackPressed();
        // The page is closed first. AR find takes priority when the map supports it and the SVS
        // advanced function is open; otherwise SVS mode, or a car on an unsupported floor, leads
        // to an SVS path query, and any other case summons the vehicle to the user's location.
        Boolean mapSupportArFind = mHostViewModel.getViewAction().getMapSupportARFind().getValue();
        if (Boolean.TRUE.equals(mapSupportArFind) && mHostViewModel.getViewAction()
            .isOpenSvsAdvancedFunc()) {
            mHostViewModel.onArBtnTrigger();
            return;
        }

        if (mHostViewModel.isMeetSvsSearchConditions() || ParkingElementHelper.isCarInVpdNotSupportFloor(
            mHostViewModel.getMainPageMapMode().getValue())) {
            startSvsPathQueryByMyLocation();
        } else {
            mHostViewModel.calcSummonVpdToMyLocation();
        }
    }

    /**
     * On the SVS page the automatic path starts and the label shows the search hint. Off that page
     * only the from-no-VPD-home-search flag is set, and no path is requested.
     */
    private void startSvsPathQueryByMyLocation() {
        // 判断是否在SVS界面
        if (CarFloorManager.getInstance().isInSvsPageMode()) {
            mHostViewModel.onAutoSvsPathClick(getView());
            mHostViewModel.getViewAction().setMyLocation(
                ContextResources.getString(R.string.hint_component_svs_search_and_collection));
            mHostViewModel.setIsFromNoVpdHomeSearch(false);
        } else {
            mHostViewModel.setIsFromNoVpdHomeSearch(true);
        }
    }

    /**
     * 本地搜索是否存在搜索内容
     *
     * @param keyword 输入内容
     * @return 是否存在搜索结果
     */
    public boolean isHasLabelPoints(String keyword) {
        // Uses the single-keyword search, independent of the tag and input fields.
        List<UAvpHistoryInfo> infoList = UAvpModule.searchHistory(keyword);
        return !infoList.isEmpty();
    }

    /**
     * 获取适配器
     *
     * @return SearchAdapter
     */
    public SearchAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Outside SVS search conditions nothing is written, so no back action is recorded.
     */
    final void putSharedPreferences() {
        if (isMeetSvsSearchConditions()) {
            SharedPreferencesUtil.put("item_click_back_svs",
                BackSearchPageType.CLICK_ITM_BACK_SVS_PLAN_PAGE.mBackAction);
        }
    }

    private void observerUavpGoHereInfo() {
        mHostViewModel.getUavpGoHereInfo().observe(getViewLifecycleOwner(),
            uavpGoHereInfo -> {
                // Null or GO_HERE_NONE requests are ignored.
                if (uavpGoHereInfo == null || uavpGoHereInfo.getSourceTag()
                    == UavpGoHereInfo.SourceTag.GO_HERE_NONE) {
                    return;
                }
                // Only a confirmed request from this page closes it, and it does so through the
                // path that keeps the keyword.
                if (uavpGoHereInfo.isConfirm() && uavpGoHereInfo.getSourceTag()
                    == UavpGoHereInfo.SourceTag.GO_HERE_VPD_SEARCH_PAGE) {
                    onItemBackPress();

                }
            });
    }

    public boolean isMeetSvsSearchConditions() {
        return mHostViewModel.isMeetSvsSearchConditions();
    }

    /**
     * Restores the top panel flags set in initViewBinding. It unregisters the keyboard callback
     * and drops it, so a later addOnGlobalLayoutListener creates a new one.
     */
    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy: ");
        mHostViewModel.setShowTopPanel(true);
        mHostViewModel.setShowNoTopPanelFragment(false);
        LogUtil2.info(TAG, "super.onDestroy: ");
        super.onDestroy();
        KeyboardWatcher.removeListener(mOnSoftKeyboardChangeListener);
        mOnSoftKeyboardChangeListener = null;
    }
}
