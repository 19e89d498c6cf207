/*
 * Shows a scrollable list for picking a parking city, with a location row at position 0 followed
 * by the view model's cities or a one-city fallback. During view binding a first-letter index is
 * built from that list and fed to a side letter bar. Touching a letter jumps the ListView to it,
 * and both letter touches and user scrolls flash a floating letter window that a delayed task
 * hides again. Picking a city row stores it in the shared view model and goes back. The floating
 * window is added through the activity's WindowManager during setup and removed in onDestroy only
 * if it was added.
 */
package com.huawei.ads.uavp.sdksource.view.parkinglot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.CityItem;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentSupportCityBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

import app.core.StringConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupportCityFragment extends BaseBindingFragment<FragmentSupportCityBinding>
        implements AbsListView.OnScrollListener {
    private static final String TAG = "SupportCityFragment";

    /**
     * Value of the index argument that switches the location row to recommend styling; it is also
     * the default when the argument is missing.
     */
    private static final int RECOMMEND_CITY = -1;

    /**
     * 列表是否正在滚动
     */
    private boolean mIsScroll = false;
    /**
     * 首字母对话框是否已添加
     */
    private boolean mReady = false;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment; it only schedules the overlay-hiding task.
     */
    private final Handler mHandler = new Handler();

    private HashMap<String, Integer> mAlphaIndexer; // 存放公布城市与出现首字母在数组中的起始位置
    private OverlayThread mOverlayThread; // 隐藏首字母对话框的任务
    private TextView mOverlay; // 首字母对话框

    /**
     * The same list instance is used by the adapter, the letter index and onScroll, so positions
     * agree across all three; position 0 is always the location placeholder.
     */
    private final List<CityItem> mDisplayParkingCityItems = new ArrayList<>();
    private BaseUAvpViewModel mHostViewModel;
    /**
     * If there are no arguments, mLocationCity stays null and mIndex stays 0, which gives the
     * non-recommend styling.
     */
    private String mLocationCity;
    private int mIndex;

    @Override
    public void initDataBinding(List<BaseViewModel> vmList) {
        // initViewBinding reads the city list through mHostViewModel, so this has to run first.
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        mBinding.setView(this);
        mBinding.setVm(mHostViewModel);
        // Hides the host's top panel while this page is open; onDestroy sets both flags back.
        mHostViewModel.setShowTopPanel(false);
        mHostViewModel.setShowNoTopPanelFragment(true);
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_support_city;
    }

    @Override
    public void initViewBinding() {
        mAlphaIndexer = new HashMap<>();
        initParkingCityItems();
        List<String> firstLetterList = new ArrayList<>();
        // 处理要显示的城市数据
        String pre;
        // Records the index of each item whose first letter differs, ignoring case, from the
        // previous item, so each letter maps to the start of its run; the " " sentinel makes index
        // 0 always start a run. E.g. letters [L, A, A, B] give {L:0, A:1, B:3} and bar letters [L,
        // A, B].
        for (int i = 0; i < mDisplayParkingCityItems.size(); i++) {
            String letter = mDisplayParkingCityItems.get(i).getFirstLetter();
            pre = i - 1 >= 0 ? mDisplayParkingCityItems.get(i - 1).getFirstLetter() : " ";
            if (!pre.equalsIgnoreCase(letter)) {
                mAlphaIndexer.put(letter, i);
                firstLetterList.add(letter);
            }
        }
        mBinding.totalCityLettersLv.addFirstLetterList(firstLetterList);
        // The adapter gets the list filled above, not a copy, so later changes to the list show up
        // in it.
        mBinding.totalCityLv.setAdapter(new CityListAdapter(getContext(), mDisplayParkingCityItems));
        mBinding.totalCityLv.setOnScrollListener(SupportCityFragment.this);
        mBinding.totalCityLv.setOnItemClickListener(
                (parent, view, position, id) -> onCityItemSelected(parent, view, position, id));
        mOverlayThread = new OverlayThread();
        Bundle bundle = getArguments();
        // Without arguments the method stops here, so the letter bar listener, the overlay window
        // and the refresh listener are never set, and mReady stays false.
        if (bundle == null) {
            LogUtil2.info(TAG, "未获取到搜索类型");
            return;
        }
        mLocationCity = bundle.getString("cityName", "上海");
        mIndex = bundle.getInt("index", -1);
        mBinding.totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
        initOverlay();
        mBinding.flSupportCityDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
            SupportCityFragment.this);
    }

    /**
     * 处理城市条目被点击的事件
     *
     * @param parent 该控件所属的 AdapterView
     * @param view 当前点击的条目的 View
     * @param position 该条目在列表中的位置
     * @param id 一个象征值（没用）
     */
    private void onCityItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (ValidationUtils.isEmpty(mDisplayParkingCityItems)) {
            LogUtil2.warn(TAG, "mDisplayParkingCityItems is empty!");
            return;
        }

        // Position 0 is the location placeholder, so tapping it selects nothing but still closes
        // the page; out-of-range positions are treated the same way.
        if (position > 0 && position < mDisplayParkingCityItems.size()) {
            mHostViewModel.setSelectedParkingCityItem(mDisplayParkingCityItems.get(position));
        }
        onBackPressed();
    }

    /**
     * 初始化要显示的城市列表
     */
    private void initParkingCityItems() {
        // Clearing first keeps repeated calls from stacking extra placeholders and cities.
        mDisplayParkingCityItems.clear();
        // 第一个位置是占位的，供定位条目占用
        mDisplayParkingCityItems.add(new CityItem("", "定位", "顶部"));
        // Falls back to a single fixed city when the view model has no city data or its list is
        // empty.
        if (mHostViewModel.getParkingCity() != null
                && !ValidationUtils.isEmpty(mHostViewModel.getParkingCity().getParkingCityItemList())) {
            mDisplayParkingCityItems.addAll(mHostViewModel.getParkingCity().getParkingCityItemList());
        } else {
            mDisplayParkingCityItems.add(new CityItem("A72", "上海", "shanghai"));
        }
    }

    /**
     * 为ListView填充数据
     */
    public class CityListAdapter extends BaseAdapter {

        /**
         * Two view types: 0 for the location row, 1 for every city row.
         */
        public final int VIEW_TYPE = 2;
        private final List<CityItem> totalCityList;
        private final LayoutInflater inflater;

        public CityListAdapter(Context context, List<CityItem> list) {
            this.totalCityList = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return totalCityList == null ? 0 : totalCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return totalCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 maps to type 0 and any other position to 1; e.g. position 5 gives min(5,
            // 1) = 1.
            return Math.min(position, VIEW_TYPE - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The location row is inflated anew on each call and ignores convertView; city rows
            // are recycled through handleListItem.
            return getItemViewType(position) == 0 ? handlePositionItem() : handleListItem(position, convertView);
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
        }

        @NonNull
        private View handleListItem(int position, View convertView) {
            ViewHolder holder;
            View rowView;
            // A recycled row carries its ViewHolder in its tag, so the findViewById lookups happen
            // once per row view.
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(R.layout.city_list_item_layout, null);
                holder.cityNameTv = rowView.findViewById(R.id.city_name_tv);
                holder.cityKeyTv = rowView.findViewById(R.id.city_key_tv);
                rowView.setTag(holder); // 绑定ViewHolder对象
            } else {
                holder = (ViewHolder) convertView.getTag();
                rowView = convertView;
            }

            CityItem item = totalCityList.get(position);
            // 设置控件的值
            holder.cityKeyTv.setVisibility(View.VISIBLE);
            holder.cityKeyTv.setText(item.getFirstLetter());
            holder.cityNameTv.setText(item.getZhName());

            // 处理城市名称首字母相同的情况
            if (position >= 1) {
                // When the previous row has the same first letter, ignoring case, the letter
                // header is hidden, so only the first row of each run shows it.
                CityItem preItem = totalCityList.get(position - 1);
                String currentStr = item.getFirstLetter();
                String previousStr = preItem.getFirstLetter();
                if (previousStr.equalsIgnoreCase(currentStr)) {
                    holder.cityKeyTv.setVisibility(View.GONE);
                } else {
                    holder.cityKeyTv.setVisibility(View.VISIBLE);
                }
            }
            return rowView;
        }

        @NonNull
        private View handlePositionItem() {
            View rowView = inflater.inflate(R.layout.select_city_location_item, null);
            DrawableTextView curCityNameTv = rowView.findViewById(R.id.cur_city_name_tv);
            TextView cityItemHintTv = rowView.findViewById(R.id.city_item_hint_tv);
            Drawable drawable = ContextResources.getDrawable(mContext, R.drawable.svg_ic_cur_position);
            // In recommend mode the hint says recommended only when the location city equals the
            // Shanghai string, otherwise current; the name is black on the alternate background
            // without the location icon. Any other index shows the current-city hint in blue with
            // the location icon.
            if (mIndex == RECOMMEND_CITY) {
                if (getString(R.string.shanghai).equals(mLocationCity)) {
                    cityItemHintTv.setText(R.string.vpd_title_recommend_city);
                } else {
                    cityItemHintTv.setText(R.string.vpd_title_current_city);
                }
                curCityNameTv.setTextColor(Color.BLACK);
                curCityNameTv.setBackground(ContextResources.getDrawable(
                        getContext(), R.drawable.svg_bg_cur_position2));
                curCityNameTv.setDrawableLeft(null);
            } else {
                cityItemHintTv.setText(R.string.vpd_title_current_city);
                curCityNameTv.setTextColor(getResources().getColor(R.color.color_0A59F7, null));
                curCityNameTv.setBackground(ContextResources.getDrawable(
                        getContext(), R.drawable.svg_bg_cur_position));
                curCityNameTv.setDrawableLeft(drawable);
            }

            // An empty or null city, as when no arguments were given, hides the name entirely.
            if (TextUtils.isEmpty(mLocationCity)) {
                curCityNameTv.setVisibility(View.GONE);
            } else {
                curCityNameTv.setVisibility(View.VISIBLE);
                curCityNameTv.setText(mLocationCity);
            }

            return rowView;
        }
    }

    /**
     * 城市列表条目的控件缓存
     */
    public static class ViewHolder {
        public TextView cityNameTv;
        public TextView cityKeyTv;

        private ViewHolder() {}
    }

    /**
     * 首字母提示框自动消失
     */
    public class OverlayThread implements Runnable {
        private OverlayThread() {}

        @Override
        public void run() {
            // Hides the window rather than removing it, so later letter changes can show it again
            // without re-adding it.
            mOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * 字母列表滑动响应方法
     */
    public class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {
        private LetterListViewListener() {}

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Clears the scroll flag so onScroll leaves the overlay alone until the next touch
            // scroll or fling sets the flag again.
            mIsScroll = false;
            LogUtil2.info(TAG, "onTouchingLetterChanged String:" + s);
            // Letters missing from the index are ignored.
            if (mAlphaIndexer.get(s) != null) {
                int position = mAlphaIndexer.get(s);
                // The top entry jumps to position 0 without showing the overlay.
                if ("顶部".equals(s)) {
                    // 滚动到顶部
                    position = 0;
                } else {
                    mOverlay.setText(s); // 设置对话框相关属性
                    mOverlay.setVisibility(View.VISIBLE); // 设置对话框显示
                    // Removing the pending hide first restarts the 700 ms timer, so the overlay
                    // stays up while letters keep changing and disappears 700 ms after the last
                    // one.
                    mHandler.removeCallbacks(mOverlayThread);
                    // 延迟一段时间后自动隐藏对话框
                    mHandler.postDelayed(mOverlayThread, 700);
                }
                mBinding.totalCityLv.setSelection(position);
            }
        }
    }

    /**
     * 初始化显示首字母对话框相关属性
     */
    private void initOverlay() {
        // Without an activity mReady stays false, which keeps onScroll and onDestroy away from the
        // overlay.
        if (getActivity() == null) {
            LogUtil2.error(TAG, "initOverlay getActivity is null.");
            return;
        }
        // Set before addView so that onDestroy knows the window has to be removed.
        mReady = true;
        mOverlay = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.overlay, null);
        mOverlay.setVisibility(View.INVISIBLE);
        // A 56 dp square application window that takes neither touches nor focus, so the list and
        // letter bar underneath keep receiving input.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(DisplayUtils.dp2px(56), DisplayUtils.dp2px(56),
                WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mOverlay, lp);
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy");
        // Undoes the panel flags set in initDataBinding.
        mHostViewModel.setShowTopPanel(true);
        mHostViewModel.setShowNoTopPanelFragment(false);
        // 仅在首字母对话框已添加时移除
        if (getActivity() != null && mReady) {
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mOverlay);
        }
        super.onDestroy();
    }

    @Override
    public void onScroll(AbsListView view, int firstIndex, int count, int totalItem) {
        // Acts only during a user scroll or fling, skips the placeholder at index 0, and needs the
        // overlay to exist; the letter shown comes from the first visible row.
        if (mIsScroll && firstIndex != 0 && mReady) {
            String text = mDisplayParkingCityItems.get(firstIndex).getFirstLetter();
            mOverlay.setText(text);
            mOverlay.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mOverlayThread);
            mHandler.postDelayed(mOverlayThread, 700);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only touch scrolling and flinging set the flag; idle or any other state clears it.
        mIsScroll = scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING;
    }

    /**
     * 点击搜索框事件处理
     */
    public void onSearchClick(View v) {
        // Passes this fragment's TAG under the searchFrom key to the parking city search page.
        Bundle bundle = StringConcat.createBundle("searchFrom", TAG);
        MainFragmentPageManager.getInstance().gotoParkingCitySearchPage(getParentFragmentManager(), bundle);
    }
}
