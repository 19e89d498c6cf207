/*
 * Floating floor picker. initFloorList sorts the given floors, wraps each one in a
 * FloorListAdapter.FloorItem held in mOriginalFloors, and sizes the ListView to show at most three
 * rows, with up and down arrows shown only when there are more. The name in mCurrentFloor decides
 * which item is marked selected: updateSelectionViews sets the selection flags in place, refreshes
 * the adapter and scrolls to the match. A click on an unselected row changes mCurrentFloor and
 * reports the FloorInfo to FloorSelectListener, and onResume applies the stored name again.
 * setCurrentFloor may come before initFloorList, because the name is also checked when the items
 * are built.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.FloorListAdapter;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 楼层列表view
 *
 */
public class FloorFloatView extends BaseCardView {

    /**
     * Prefix of the floors that sort first, in descending number order.
     */
    private static final String FLOOR_B = "B";

    /**
     * Prefix of the floors that sort after the other kind, in ascending number order.
     */
    private static final String FLOOR_L = "L";

    /**
     * Most rows shown at once; a longer list scrolls and shows the arrows.
     */
    private static final int MAX_FLOOR_NUMBERS = 3;

    private final Context mContext;

    private ImageView mUpArrow;

    private ImageView mDownArrow;

    private ListView mFloorListView;

    /**
     * Items shown by the adapter; selection flags are changed on these objects and then
     * notifyDataSetChanged is called, so the list stays in step.
     */
    private List<FloorListAdapter.FloorItem> mOriginalFloors;

    private FloorListAdapter mAvpFloorListAdapter;

    /**
     * Name of the selected floor; it can be set before any list exists and is applied once the
     * items are built.
     */
    private String mCurrentFloor;

    private FloorSelectListener mOnFloorClickListener;

    public FloorFloatView(@NonNull Context context) {
        this(context, null);
    }

    public FloorFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorFloatView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // The layout must be inflated into this view before initView looks up its children by id.
        LayoutInflater.from(context).inflate(R.layout.avp_floors, this);
        initView();
        // Runs after initView because it attaches listeners to the views found there.
        initEvent();
    }

    /**
     * Calls updateSelectionViews, which reads mOriginalFloors and the adapter, so before
     * initFloorList has run with a non-empty list this only stores the name.
     */
    public void setCurrentFloor(String floorName) {
        this.mCurrentFloor = floorName;
        if (isEmptyCollection(mOriginalFloors) || mAvpFloorListAdapter == null) {
            return;
        }
        updateSelectionViews(mCurrentFloor);
    }

    /**
     * 设置点击楼层监听
     *
     * @param floorSelectListener 返回楼层信息
     */
    public void setOnFloorClickListener(FloorSelectListener floorSelectListener) {
        this.mOnFloorClickListener = floorSelectListener;
    }

    @Override
    public void initObserver(LifecycleOwner owner) {
    }

    @Override
    public final void initView() {
        mUpArrow = findViewById(R.id.upfloor);
        mDownArrow = findViewById(R.id.downfloor);
        mFloorListView = findViewById(R.id.floorList);
        // Stays hidden until initFloorList gets a non-empty list or onResume finds a selection to
        // show.
        setVisibility(GONE);
    }

    @Override
    public final void initEvent() {
        mFloorListView.setOnItemClickListener(this::handleItemClick);
        mUpArrow.setOnClickListener(this::scrollUp);
        mDownArrow.setOnClickListener(this::scrollDown);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        // Shows the card again and marks the stored floor after the host resumes.
        showLeftFloatCard();
    }

    /**
     * 初始化楼层列表
     *
     * @param floorList 所有楼层信息列表
     */
    public void initFloorList(List<FloorInfo> floorList) {
        // With a null or empty list the view is hidden and any earlier items and adapter are kept
        // as they were.
        if (isEmptyCollection(floorList)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mOriginalFloors = new ArrayList<>();
        // Sorts the caller's list in place and returns the same list, so its size still matches
        // floorList below.
        List<FloorInfo> floorInfoList = sortAllFloorList(floorList);
        for (FloorInfo floor : floorInfoList) {
            FloorListAdapter.FloorItem item = new FloorListAdapter.FloorItem(floor,
                    floor.getName().equals(mCurrentFloor));
            item.setVehicleFloor(false);
            item.setTargetFloor(false);
            mOriginalFloors.add(item);
        }
        // For example, three floors show no arrows and get 4dp of padding at top and bottom, while
        // four floors show both arrows and get no padding.
        boolean noScrollable = floorList.size() <= MAX_FLOOR_NUMBERS;
        mUpArrow.setVisibility(noScrollable ? GONE : VISIBLE);
        mDownArrow.setVisibility(noScrollable ? GONE : VISIBLE);
        setPadding(0, noScrollable ? DisplayUtils.dp2px(4.0F) : 0, 0, noScrollable ? DisplayUtils.dp2px(4.0F) : 0);
        mFloorListView.setVisibility(VISIBLE);
        mAvpFloorListAdapter = new FloorListAdapter(mContext, mOriginalFloors);
        mFloorListView.setAdapter(mAvpFloorListAdapter);
        // Builds and measures row 0 with an unspecified size to get one row's height, and every
        // row is taken to be that height.
        View view = mAvpFloorListAdapter.getView(0, null, mFloorListView);
        view.measure(0, 0);
        // 设置动态高度
        ViewGroup.LayoutParams params = mFloorListView.getLayoutParams();
        // The height is the row height times min(count, 3): with 40px rows, 5 floors give 120px
        // and 2 floors give 80px.
        params.height = Math.min(view.getMeasuredHeight() * mOriginalFloors.size(),
                view.getMeasuredHeight() * MAX_FLOOR_NUMBERS);
        mFloorListView.setLayoutParams(params);
        mAvpFloorListAdapter.notifyDataSetChanged();
    }

    public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        onFloorChanged(parent, position);
    }

    /**
     * Moves one row up, and does nothing when the first row is already showing.
     */
    public void scrollUp(View v) {
        int firstVisiblePosition = mFloorListView.getFirstVisiblePosition();
        if (firstVisiblePosition > 0) {
            mFloorListView.smoothScrollToPosition(firstVisiblePosition - 1);
        }
    }

    public void scrollDown(View v) {
        int lastVisiblePosition = mFloorListView.getLastVisiblePosition();
        // Moves one row down until the last index, getCount() - 1, is showing.
        if (lastVisiblePosition < mAvpFloorListAdapter.getCount() - 1) {
            mFloorListView.smoothScrollToPosition(lastVisiblePosition + 1);
        }
    }

    /**
     * Names must be one letter followed by an integer, because Integer.parseInt throws on anything
     * else. Two L floors sort by descending number, two B floors by ascending number, and
     * otherwise the L floor comes first: [B2, L1, L3, B1] becomes [L3, L1, B1, B2].
     */
    private static int compareFloors(FloorInfo floorA, FloorInfo floorB) {
        int numberA = Integer.parseInt(floorA.getName().substring(1));
        int numberB = Integer.parseInt(floorB.getName().substring(1));
        if (floorA.getName().startsWith(FLOOR_L)
                && floorB.getName().startsWith(FLOOR_L)) {
            return numberB - numberA;
        } else if (floorA.getName().startsWith(FLOOR_B)
                && floorB.getName().startsWith(FLOOR_B)) {
            return numberA - numberB;
        } else {
            return floorA.getName().startsWith(FLOOR_L) ? -1 : 1;
        }
    }

    private List<FloorInfo> sortAllFloorList(List<FloorInfo> mFloorList) {
        if (isEmptyCollection(mFloorList)) {
            return new ArrayList<>();
        }
        // Collections.sort sorts the list it is given, so the caller's list is reordered as well.
        Collections.sort(mFloorList,
                FloorFloatView::compareFloors);
        return mFloorList;
    }

    private void onFloorChanged(AdapterView<?> parent, int position) {
        Object item = parent.getItemAtPosition(position);
        // Ignores rows that are not FloorItem objects.
        if (!(item instanceof FloorListAdapter.FloorItem)) {
            return;
        }
        FloorListAdapter.FloorItem floorItem = (FloorListAdapter.FloorItem) item;
        String mSelectedFloor = floorItem.getFloorName().getName();
        // A click on the floor that is already selected changes nothing and does not notify the
        // listener.
        if (floorItem.isSelected()) {
            return;
        }
        mCurrentFloor = mSelectedFloor;
        updateSelectionViews(mCurrentFloor);
        if (mOnFloorClickListener != null) {
            // The listener hears only about changes made by the user; setCurrentFloor does not
            // call it.
            mOnFloorClickListener.onFloorChanged(floorItem.getFloorName());
        }
    }

    private void showLeftFloatCard() {
        // Runs only when there is both a selected name and a built list with its adapter.
        if (isEmptyString(mCurrentFloor) || isEmptyCollection(mOriginalFloors)
                || mFloorListView == null || mAvpFloorListAdapter == null) {
            return;
        }
        // Shows the card even if it had been hidden before.
        setVisibility(VISIBLE);
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            mOriginalFloors.get(i).setSelected(false);
        }
        updateSelectionViews(mCurrentFloor);
    }

    /**
     * The parameter hides the field of the same name. Every item whose name matches is marked
     * selected and all others are cleared. With no match nothing is selected and the list scrolls
     * to row 0, and if names repeat, the last match sets the scroll position.
     */
    private int updateSelectionViews(String mCurrentFloor) {
        int position = 0;
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            if (mCurrentFloor.equals(mOriginalFloors.get(i).getFloorName().getName())) {
                mOriginalFloors.get(i).setSelected(true);
                position = i;
            } else {
                mOriginalFloors.get(i).setSelected(false);
            }
        }
        mAvpFloorListAdapter.notifyDataSetChanged();
        mFloorListView.smoothScrollToPosition(position);
        return position;
    }

    private static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    private static boolean isEmptyString(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 楼层选择监听
     */
    public interface FloorSelectListener {
        /**
         * Gets the FloorInfo of the row the user picked, after the selection has already been
         * redrawn.
         */
        void onFloorChanged(FloorInfo floorInfo);
    }
}
