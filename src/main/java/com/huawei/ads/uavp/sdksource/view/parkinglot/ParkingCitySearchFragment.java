/*
 * Runs a search page in two modes, chosen by a Bundle argument. In city mode it filters the host
 * view model's list of supported cities as the user types. In parking mode it queries the
 * parking-area web API by keyword for one city, ten results a page. In city mode a tap stores the
 * chosen city on the host view model and goes back two pages. In parking mode, enter or the search
 * button starts page one, and scrolling to the list's end fetches further pages, guarded by the
 * mIsLoadingNextPage and mIsLastPage flags that the result and error handlers reset. Failures show
 * an error view after a one-second delay on a main-thread Handler. onDestroy clears that Handler,
 * disposes pending requests and restores the host's top-panel flags.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import static com.huawei.ads.uavp.sdksource.view.parkinglot.DefinedConstants.CITY_CODE_STR;
import static com.huawei.ads.uavp.sdksource.view.parkinglot.DefinedConstants.SEARCH_FROM_STR;
import static com.huawei.ads.uavp.sdksource.view.parkinglot.DefinedConstants.SHANGHAI_CITY_CODE;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.KeyboardUtils;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.VehicleLocationService;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentParkingCitySearchBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.releaseadssdk.R;

import app.core.DisposableGroup;
import app.core.AndroidSchedulers;
import app.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParkingCitySearchFragment extends BaseBindingFragment<FragmentParkingCitySearchBinding> {

    private static final String TAG = "ParkingCitySearchFragment";

    // Tasks posted by ListScrollTask once a scroll reached the list's end: the end-of-data footer
    // (0) or the loading footer (1).
    public static void scrollResultList(RecyclerView recyclerView) {
        ((ParkingCollectionWidget) recyclerView).addDataBottomItem();
    }

    public static void scrollHistoryList(RecyclerView recyclerView) {
        ((ParkingCollectionWidget) recyclerView).addLoadItem();
    }

    /**
     * Static, so the mode is shared by all instances and kept between them. initDataBinding sets
     * it only when arguments exist.
     */
    private static String mSearchFrom;

    /**
     * The mode value for city search. It is also the default when the arguments lack the
     * search-from key, so a missing key selects city mode.
     */
    private final String SUPPORT_CITY_FRAG_TAG = "SupportCityFragment";

    /**
     * Set when a page returned fewer than PAGE_SIZE results. The scroll listener then shows the
     * end-of-data footer instead of requesting more.
     */
    boolean mIsLastPage;

    /**
     * True while a next-page request is in flight, so repeated scroll callbacks at the bottom
     * start only one request. The result and error handlers clear it.
     */
    boolean mIsLoadingNextPage;

    /**
     * The city sent with every parking query. It is also compared with the located city to decide
     * whether a position is sent.
     */
    private String mCityCode = SHANGHAI_CITY_CODE;

    /**
     * The latest raw text of the input box. The city filter highlights it, and the parking query
     * sends it once searchParking has stripped its spaces.
     */
    private String mInputUpperKeyword = "";

    /**
     * Holds each request callback so onDestroy can dispose any that are still pending.
     */
    final private DisposableGroup mCompositeDisposable = new DisposableGroup();

    private ParkingCityAdapter mParkCityListAdapter;

    private BaseUAvpViewModel mHostViewModel;

    /**
     * One-based number of the next page to request. A new search, a retry or an error resets it to
     * 1, and it rises only after a full page.
     */
    private int mPageNum = 1;

    private static final int PAGE_SIZE = 10;

    /**
     * A main-looper Handler used only for the delayed error view, so the error runs on the UI
     * thread and can be cancelled as a group.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int initLayoutId() {
        return R.layout.fragment_parking_city_search;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModelList) {
        // Binds this fragment and the shared view model to the layout before the mode-specific
        // settings below.
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        mBinding.setView(this);
        mBinding.setVm(mHostViewModel);
        // 隐藏顶部面板
        mHostViewModel.setShowTopPanel(false);
        // 标记当前为无顶部面板的页面
        mHostViewModel.setShowNoTopPanelFragment(true);
        // 设置获取焦点
        mBinding.tvKeyword.requestFocus();
        KeyboardUtils.show(mBinding.tvKeyword);

        BaseBundle bundle = getArguments();
        // Without arguments the method stops here. The city code stays at the default, the mode
        // keeps the static field's current value, and the hint and visibility setup below is
        // skipped.
        if (bundle == null) {
            return;
        }

        // Arguments with no search-from key give city mode, and arguments with no city code give
        // the default code.
        mSearchFrom = bundle.getString(SEARCH_FROM_STR, SUPPORT_CITY_FRAG_TAG);
        mCityCode = bundle.getString(CITY_CODE_STR, SHANGHAI_CITY_CODE);
        if (isFromSearchCity()) {
            // 设置切换城市输入框的提示文本
            mBinding.setIsFromSearchCity(true);
            mBinding.tvKeyword.setHint("请输入城市名");
            // 隐藏搜索按钮
            mBinding.tvSearchParking.setVisibility(View.GONE);
            mBinding.vSearchLine.setVisibility(View.GONE);
            mBinding.ivContentClear.setVisibility(View.GONE);
            mBinding.tvDesc.setText("暂无相关搜索结果");
        } else {
            // 设置切换停车场输入框的提示文本
            mBinding.setIsFromSearchCity(false);
            mBinding.tvKeyword.setHint("请输入停车场名称");
            // 显示停车场搜索按钮
            mBinding.tvSearchParking.setVisibility(View.VISIBLE);
            mBinding.vSearchLine.setVisibility(View.VISIBLE);
            // The clear button shows only when text is already present. INVISIBLE keeps its layout
            // space.
            mBinding.ivContentClear.setVisibility(TextUtils.isEmpty(mInputUpperKeyword) ? View.INVISIBLE : View.VISIBLE);
            // 隐藏第一次加载进度条
            mBinding.setHiddenFirstLoading(true);
            mBinding.tvDesc.setText("暂未开通您搜索的停车场");
        }
    }

    @Override
    public void initViewBinding() {
        // The adapter must exist before text changes arrive, since onTextChanged writes to it in
        // city mode.
        mParkCityListAdapter = new ParkingCityAdapter(getContext());
        mBinding.totalCityLv.setAdapter(mParkCityListAdapter);
        mBinding.totalCityLv.setOnItemClickListener(this::onCityItemSelected);
        // 初始化停车场配置项列表
        initParkingCollectionViewBinding();

        // Returning false in every case lets the input box still handle the key itself.
        mBinding.tvKeyword.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (isFromSearchCity()) {
                // 搜索城市时不需要考虑键盘搜索事件
                return false;
            }
            // 搜索停车场时, 点击键盘上的搜索按钮搜索数据
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent != null
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Only ACTION_DOWN of the enter key searches, so one press does not search again
                // on key up. The keyboard is hidden before the request.
                KeyboardUtils.hide(mBinding.tvKeyword);
                searchParking(mBinding.tvKeyword);
            }
            return false;
        });
        mBinding.tvKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is re-enabled before it is requested, since a view that is not focusable
                // cannot take focus. The soft keyboard is then asked for explicitly.
                mBinding.tvKeyword.setFocusable(true);
                mBinding.tvKeyword.setFocusableInTouchMode(true);
                mBinding.tvKeyword.requestFocus();
                // Stops if the fragment has no activity, since the input method service is fetched
                // from the activity.
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mBinding.tvKeyword, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        // 设置 DDI 刷新 token 监听
        mBinding.flParkingCitySearchDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    private void onCityItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the adapter's current filtered list, the same list the ListView shows.
        // The choice is stored before leaving so the earlier page can read it from the view model.
        mHostViewModel.setSelectedParkingCityItem(mParkCityListAdapter.getCityData().get(position));
        onBackPressed();
        // 再次返回上一级页面
        onBackPressed();
    }

    /**
     * 初始化停车场配置项列表
     */
    private void initParkingCollectionViewBinding() {
        // A tapped parking area is stored and dispatched before this page is popped.
        mBinding.rvParkingCollection.setOnParkListItemClick(parkingArea -> {
            // 保存选中的停车场信息
            mHostViewModel.setSelectedParkingArea(parkingArea);
            // 通知支持地图页面展示停车场信息
            LocationController.getInstance().dispatchSupportMapSelectedEvent(parkingArea);
            // 返回上一页面
            onBackPressed();
        });
        mBinding.rvParkingCollection.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private LinearLayoutManager layoutManager;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The layout manager is fetched once and cached. If none is set yet, the event is
                // ignored.
                if (layoutManager == null) {
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                }
                // 获取最后一个可见的 item position
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // 判断是否滑动到底部
                if (lastVisibleItemPosition != totalItemCount - 1) {
                    return;
                }
                // 判断是否需要加载下一页数据
                if (mIsLastPage) {
                    // Posted so the footer is added after this scroll callback returns, as
                    // RecyclerView rejects adapter changes made during one.
                    recyclerView.post(() -> ((ParkingCollectionWidget) recyclerView).addDataBottomItem());
                } else if (!mIsLoadingNextPage) {
                    if (totalItemCount > 0) {
                        // 展示加载更多数据项
                        recyclerView.post(() -> ((ParkingCollectionWidget) recyclerView).addLoadItem());
                    }
                    // The flag is set before the request, so further scroll events ignore the
                    // bottom until handleParkingAreaInfos or handleSearchResultError clears it.
                    mIsLoadingNextPage = true;
                    requestSearchParkingAreas();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after each pop. onCityItemSelected calls this twice, so it runs
        // for both pages.
        super.onBackPressed();
        // 隐藏软件键盘
        KeyboardUtils.hide(mBinding.getRoot());
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy");
        // Reverses the two flags set in initDataBinding. It is skipped if the view model was never
        // fetched.
        if (mHostViewModel != null) {
            // 恢复显示顶部面板
            mHostViewModel.setShowTopPanel(true);
            // 取消无顶部面板页面标记
            mHostViewModel.setShowNoTopPanelFragment(false);
        }

        // 清空任务队列
        mHandler.removeCallbacksAndMessages(null);

        // Removing Handler tasks first keeps a delayed error view from touching this fragment
        // after destruction. Disposing the group drops pending request callbacks.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    public void clearSearchContent(View view) {
        mBinding.tvKeyword.setText("");
        // The keyword is reset along with the text so a later search sees no input.
        mInputUpperKeyword = "";
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is kept as an empty keyword, so later replace and isEmpty calls need no
        // null check.
        if (s == null) {
            mInputUpperKeyword = "";
        } else {
            mInputUpperKeyword = s.toString();
        }

        if (isFromSearchCity()) {
            // from search city
            ArrayList<CityItem> newCityList = new ArrayList<>();
            // Empty text clears the list and hides the empty view rather than listing every city.
            if (TextUtils.isEmpty(s)) {
                mBinding.setShowEmptyView(false);
                mParkCityListAdapter.setCityData(new ArrayList<>());
                return;
            }
            // If the city list is not loaded yet, the adapter keeps its previous contents.
            if (mHostViewModel.getParkingCity() == null) {
                return;
            }
            if (ValidationUtils.isEmpty(mHostViewModel.getParkingCity().getParkingCityItemList())) {
                return;
            }
            List<CityItem> cityList = mHostViewModel.getParkingCity().getParkingCityItemList();
            for (int index = 0; index < cityList.size(); index++) {
                // A plain, case-sensitive substring match on the Chinese name, keeping the source
                // list's order.
                if (cityList.get(index).getZhName().contains(s)) {
                    newCityList.add(cityList.get(index));
                }
            }
            // The empty view shows only when text was typed and nothing matched.
            mBinding.setShowEmptyView(ValidationUtils.isEmpty(newCityList));
            mParkCityListAdapter.setCityData(newCityList);
        } else {
            // from search parking lot
            mBinding.ivContentClear.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 停车场搜索
     *
     * @param view 触发View
     */
    public void searchParking(View view) {
        // Only space characters are removed. A keyword of spaces alone therefore counts as empty,
        // and the stripped form is stored for the request and the highlight.
        mInputUpperKeyword = mInputUpperKeyword.replace(" ", "");
        if (TextUtils.isEmpty(mInputUpperKeyword)) {
            ToastUtil.showUiToast("请输入搜索内容");
            return;
        }
        // A new search restarts at page one. The list is cleared when that page's results arrive,
        // not here.
        mPageNum = 1;
        mBinding.rvParkingCollection.removeLoadItem();
        mBinding.setHiddenFirstLoading(false);
        requestSearchParkingAreas();
    }

    /**
     * 重试加载停车场数据点击事件
     *
     * @param view 当前事件所在View
     */
    public void onRetryParkingAreaClick(View view) {
        // Resets the same state as searchParking but reuses the current keyword without checking
        // it.
        mBinding.setHiddenFirstLoading(false);
        mBinding.setShowEmptyView(false);
        mBinding.setShowErrorView(false);
        mBinding.rvParkingCollection.removeLoadItem();
        mPageNum = 1;
        requestSearchParkingAreas();
    }

    /**
     * 停车场检索
     */
    final void requestSearchParkingAreas() {
        // 获取搜索位置
        AvpLatLng searchLatLng = getSearchLocation();
        // Results are delivered on the main thread before the callback touches the views.
        Observable observable =
            WebApiClient.getInstance().getParkingAreas(mCityCode, mInputUpperKeyword, mPageNum, PAGE_SIZE, searchLatLng)
                .observeOn(AndroidSchedulers.mainThread());

        // The request uses mPageNum as it is at this moment. handleParkingAreaInfos advances it
        // only when the response arrives.
        StandardResponseCallback<ParkingCollectionProto.ParkingCollection> callback =
            new StandardResponseCallback<ParkingCollectionProto.ParkingCollection>() {
                @Override
                public void handleResponseData(@NonNull ParkingCollectionProto.ParkingCollection data) {
                    List<UAvpParkingAreaInfo> newList = collectionDto2AreaInfo(data);
                    // An empty page is reported to the KPI as failed but is still passed on. Page
                    // one then shows the empty view, and the list is marked as the last page.
                    if (ValidationUtils.isEmpty(newList)) {
                        LogUtil2.warn(TAG, "requestSearchParkingAreas result is null.");
                        KpiReporter.parkingAreaSearchKpiReport(mCityCode, mInputUpperKeyword, "failed");
                    } else {
                        KpiReporter.parkingAreaSearchKpiReport(mCityCode, mInputUpperKeyword, "success");
                    }
                    handleParkingAreaInfos(newList);
                }

                @Override
                public void handleTransactionMsg(TransactionMsg msg) {
                    // Only failure messages are acted on. Other transaction messages are ignored
                    // here.
                    if (msg.isFailure()) {
                        LogUtil2.error(TAG, "getParkingAreas failure msg => ", msg);
                        KpiReporter.parkingAreaSearchKpiReport(mCityCode, mInputUpperKeyword, "failed");
                        onParkingSearchResultError();
                    }
                }
            };
        // The callback itself is the disposable added to the group, so onDestroy cancels it if no
        // response has arrived.
        observable.subscribe(callback);
        mCompositeDisposable.add(callback);
    }

    /**
     * 停车场检索失败, 延迟展示错误视图
     */
    private void onParkingSearchResultError() {
        // Clearing earlier tasks means a burst of failures shows the error view once, one second
        // after the latest failure.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(
            () -> handleSearchResultError(ParkingCitySearchFragment.this),
            1000L);
    }

    /**
     * 停车场检索结果处理
     *
     * @param parkingAreaInfos 停车场检索结果
     */
    private void handleParkingAreaInfos(@NonNull List<UAvpParkingAreaInfo> parkingAreaInfos) {
        // 隐藏错误展示视图
        mBinding.setShowErrorView(false);
        // Only page one clears the list and decides the empty view. Later pages append.
        if (mPageNum == 1) {
            // 如果查询的是第一页, 清空停车场列表
            mBinding.rvParkingCollection.clearAllData();
            // 结果为空时显示空数据页面
            mBinding.setShowEmptyView(ValidationUtils.isEmpty(parkingAreaInfos));
        }
        // 关闭第一次加载动画
        mBinding.setHiddenFirstLoading(true);
        // 取消展示"正在加载更多"气泡
        mBinding.rvParkingCollection.removeLoadItem();
        mIsLoadingNextPage = false;
        // 判断是否加载完最后一页数据
        mIsLastPage = parkingAreaInfos.size() < PAGE_SIZE;

        // 更新UI数据
        mBinding.rvParkingCollection.addData(parkingAreaInfos, mInputUpperKeyword, isSearchCityEqualsCurrentCity());

        if (mIsLastPage) {
            return;
        }
        mPageNum++;
    }

    /**
     * 判断是否来自搜索城市界面
     *
     * @return 来自搜索城市界面, 返回true, 否则返回false
     */
    private boolean isFromSearchCity() {
        // The constant comes first, so a null mode returns false and selects parking mode.
        return SUPPORT_CITY_FRAG_TAG.equals(mSearchFrom);
    }

    /**
     * 将dto类型的返回结果转换为停车场信息类型
     *
     * @param collectionDto 停车场配置项dto对象
     * @return 停车场信息列表
     */
    private static List<UAvpParkingAreaInfo> collectionDto2AreaInfo(
        @NonNull ParkingCollectionProto.ParkingCollection collectionDto) {
        // Every entry gets the collection's own city name and code rather than mCityCode.
        List<ParkingCollectionProto.ParkingInfo> parkingInfos = collectionDto.getParkingInfosList();
        // Null or empty infos give a new empty list, never null, which handleParkingAreaInfos
        // needs for its @NonNull parameter.
        if (ValidationUtils.isEmpty(parkingInfos)) {
            return new ArrayList<>();
        }
        ArrayList<UAvpParkingAreaInfo> newList = new ArrayList<>(parkingInfos.size());
        for (ParkingCollectionProto.ParkingInfo info : parkingInfos) {
            newList.add(new UAvpParkingAreaInfo(info, collectionDto.getCityName(), collectionDto.getCityCode()));
        }
        return newList;
    }

    /**
     * 是否是搜索的城市等于当前定位城市
     *
     * @return true 搜索的城市就是当前定位的城市, false 不是当前定位的城市
     */
    private boolean isSearchCityEqualsCurrentCity() {
        // Objects.equals counts two null codes as equal. The located city item itself must be
        // non-null.
        return Objects.equals(mHostViewModel.getLocationCityItem().getCityCode(), mCityCode);
    }

    /**
     * 获取搜索位置
     *
     * @return 当前车辆位置
     */
    private AvpLatLng getSearchLocation() {
        // Defaults to a no-argument AvpLatLng, which is what gets sent when the searched city
        // differs from the located one.
        AvpLatLng avpLatLng = new AvpLatLng();
        // 搜索目标城市等于当前定位到的城市时才排序
        if (isSearchCityEqualsCurrentCity()) {
            // 获取当前车辆位置
            VehicleLocationService vehicleLocationService = VehicleLocationService.getInstance();
            avpLatLng = vehicleLocationService.getVehicleLocationLatLng();
            // 车辆位置为空时使用定位位置
            if (avpLatLng == null) {
                // In the GPS fallback the array's second element is passed first and its first
                // element second. The array needs at least two entries.
                double[] location = GpsManager.getInstance().getLocation();
                avpLatLng = new AvpLatLng(location[1], location[0]);
            }
        }
        return avpLatLng;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Clears any text restored with the view state, so the box and the keyword both start
        // empty.
        mBinding.tvKeyword.setText("");
        mInputUpperKeyword = "";
        if (!isFromSearchCity()) {
            // 搜索停车场时隐藏输入框的清空按钮
            mBinding.ivContentClear.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 搜索城市列表适配器实现
     */
    public class ParkingCityAdapter extends BaseAdapter {

        /**
         * setCityData replaces this list by reference rather than copying it. getCityData returns
         * this same list.
         */
        private List<CityItem> totalCityList = new ArrayList<>();

        private final LayoutInflater inflater;

        public ParkingCityAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public List<CityItem> getCityData() {
            return totalCityList;
        }

        @Override
        public int getCount() {
            return totalCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return totalCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids change whenever the filter changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles convertView. A new row is inflated, and its holder stored in the tag, only
            // when there is no view to reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent, so the row root's layout parameters are not resolved
                // against the list.
                convertView = inflater.inflate(R.layout.parking_city_item, null);
                holder.cityNameTv = convertView.findViewById(R.id.city_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The bounds and null checks leave a recycled row showing its old text when the item
            // is missing.
            if (ValidationUtils.isNotEmpty(totalCityList) && position >= 0 && position < totalCityList.size()
                && totalCityList.get(position) != null) {
                CityItem cityItem = totalCityList.get(position);

                // Shows the city name with the typed keyword highlighted in the given color.
                holder.cityNameTv.setText(
                    SpanExt.highlight(cityItem.getZhName(), ContextResources.getColor(R.color.color_0A59F7),
                        mInputUpperKeyword));
            }
            return convertView;
        }

        public void setCityData(List<CityItem> cityList) {
            this.totalCityList = cityList;
            notifyDataSetChanged();
        }
    }

    /**
     * The private constructor means only code in this file creates holders, one per inflated row.
     */
    public static class ViewHolder {
        public TextView cityNameTv;

        private ViewHolder() {
        }
    }

    public static void handleSearchResultError(ParkingCitySearchFragment fragment) {
        // Static and given the fragment, so the delayed task reaches it explicitly. It clears the
        // loading state, shows the error view and resets to page one so a retry starts over.
        fragment.mBinding.setHiddenFirstLoading(true);
        fragment.mBinding.rvParkingCollection.removeLoadItem();
        fragment.mIsLoadingNextPage = false;
        fragment.mBinding.setShowErrorView(true);
        fragment.mPageNum = 1;
    }
}
