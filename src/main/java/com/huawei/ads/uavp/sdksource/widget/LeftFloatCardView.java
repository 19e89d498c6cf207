/*
 * Shows a scrollable vertical list of floors, marking the selected floor, the floor where the
 * vehicle is and the target floor. The constructor inflates the layout, then initView binds the
 * views and builds the adapter over mOriginalFloors, then initEvent wires the clicks, so that
 * order must hold. initFloorList sorts the incoming floors and refills mOriginalFloors.
 * setCurrentFloor, a user click and onResume all go through updateSelectionViews to mark one floor
 * selected, while updateCarFloor and updateDestinationFloor re-flag items and refresh the adapter.
 * A click on an unselected floor is reported to the OnFloorClickListener.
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

import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.FloorInfo;
import com.huawei.ads.embed.FloorListAdapter;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Floor view
 *
 */
public class LeftFloatCardView extends BaseCardView {
    /**
     * Name prefixes that compareFloors sorts by; L floors are placed before B floors.
     */
    private static final String FLOOR_B = "B";
    private static final String FLOOR_L = "L";
    /**
     * Largest floor count shown without arrows; longer lists are capped to this many rows of
     * height and scrolled.
     */
    private static final int MAX_FLOOR_NUMBERS = 3;
    private static final String TAG = "LeftFloatCardView";

    /**
     * Context used for inflating the layout and creating the adapter
     */
    private final Context mContext;

    /**
     * Adapter object for the floor list
     */
    private FloorListAdapter mAvpFloorListAdapter;

    /**
     * Arrow that scrolls downward
     */
    private ImageView mDownArrow;

    /**
     * Arrow that scrolls upward
     */
    private ImageView mUpArrow;

    /**
     * List view of the floors
     */
    private ListView mFloorListView;

    /**
     * Floor change callback object
     */
    private OnFloorClickListener mOnFloorClickListener;

    /**
     * Target floor
     */
    private int mTargetFloorId = Integer.MIN_VALUE;

    /**
     * Vehicle floor id
     */
    private int mVehicleFloorId = Integer.MIN_VALUE;

    /**
     * Current floor
     */
    private String mCurrentFloor;

    /**
     * Original floor list
     */
    private List<FloorListAdapter.FloorItem> mOriginalFloors = new ArrayList<>();

    public LeftFloatCardView(@NonNull Context context) {
        this(context, null);
    }

    public LeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftFloatCardView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The views must exist before initView looks them up with findViewById, so inflating comes
        // first; the layout is attached to this view as its parent.
        LayoutInflater.from(mContext).inflate(R.layout.avp_floors, this);
        initView();
        initEvent();
    }

    /**
     * Orders floors by name: two L floors by descending number, two B floors by ascending number,
     * and an L floor ahead of a B floor. The text after the first character must be an integer, or
     * Integer.parseInt throws NumberFormatException. Example: L1, B2, L3, B1 sorts to L3, L1, B1,
     * B2.
     */
    private static int compareFloors(FloorInfo floor1, FloorInfo floor2) {
        int floorId1 = Integer.parseInt(floor1.getName()
            .substring(1));
        int floorId2 = Integer.parseInt(floor2.getName()
            .substring(1));
        if (floor1.getName()
            .startsWith(FLOOR_L) && floor2.getName()
            .startsWith(FLOOR_L)) {
            return floorId2 - floorId1;

        } else if (floor1.getName()
            .startsWith(FLOOR_B) && floor2.getName()
            .startsWith(FLOOR_B)) {
            return floorId1 - floorId2;
        } else if (floor1.getName()
            .startsWith(FLOOR_L)) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Called from the list's item click listener. Clicking the already selected item returns
     * before any state or callback change; otherwise the name becomes mCurrentFloor, the highlight
     * moves and the listener, if set, receives the FloorInfo.
     */
    public void onFloorChanged(AdapterView<?> parent, int position) {
        FloorListAdapter.FloorItem floorItem =
            (FloorListAdapter.FloorItem) parent.getItemAtPosition(position);
        String floorName = floorItem.getFloorName()
            .getName();
        if (floorItem.isSelected()) {
            return;
        }
        mCurrentFloor = floorName;
        updateSelectionViews(floorName);
        if (mOnFloorClickListener != null) {
            mOnFloorClickListener.onFloorChanged(floorItem.getFloorName());
        }
    }

    /**
     * Every item is deselected, then the stored current floor is selected again and scrolled to.
     * Nothing happens while no current floor or no floor list is set.
     */
    private void showLeftFloatCard() {
        if (ValidationUtils.isEmpty(mCurrentFloor) || ValidationUtils.isEmpty(mOriginalFloors)
            || mFloorListView == null || mAvpFloorListAdapter == null) {
            return;
        }
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            FloorListAdapter.FloorItem floorItem = mOriginalFloors.get(i);
            floorItem.setSelected(false);
        }
        updateSelectionViews(mCurrentFloor);
    }

    /**
     * Sorts the caller's list in place with compareFloors and returns that same list; an empty
     * input gives a new empty list instead.
     */
    private List<FloorInfo> sortAllFloorList(List<FloorInfo> list) {
        if (ValidationUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        Collections.sort(list, LeftFloatCardView::compareFloors);
        return list;
    }

    /**
     * Marks only items whose name equals floorName as selected and returns the index of the last
     * match. With no match every item is deselected and the list scrolls to 0. A null floorName
     * throws NullPointerException at equals.
     */
    private int updateSelectionViews(String floorName) {
        int selectedFloorPosition = 0;
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            if (floorName.equals(mOriginalFloors.get(i)
                .getFloorName()
                .getName())) {
                selectedFloorPosition = i;
                mOriginalFloors.get(i)
                    .setSelected(true);
            } else {
                mOriginalFloors.get(i)
                    .setSelected(false);
            }
        }
        mAvpFloorListAdapter.notifyDataSetChanged();
        mFloorListView.smoothScrollToPosition(selectedFloorPosition);
        return selectedFloorPosition;
    }

    @Override
    public final void initEvent() {
        // Listen for floor item clicks
        mFloorListView.setOnItemClickListener(
            (parent, view, position, id) -> onFloorChanged(parent, position));

        // Listen for the upward-pointing arrow
        mUpArrow.setOnClickListener(v -> {
            // Scrolls to the row just above the first visible one, e.g. first visible 2 scrolls to
            // 1; at the top it does nothing.
            int firstPosition = mFloorListView.getFirstVisiblePosition();
            if (firstPosition > 0) {
                mFloorListView.smoothScrollToPosition(firstPosition - 1);
            }
        });

        // Listen for the downward arrow
        mDownArrow.setOnClickListener(v -> {
            // Scrolls to the row just past the last visible one, unless that one is already the
            // final adapter position.
            int lastPosition = mFloorListView.getLastVisiblePosition();
            if (lastPosition < mAvpFloorListAdapter.getCount() - 1) {
                mFloorListView.smoothScrollToPosition(lastPosition + 1);
            }
        });
    }

    /**
     * @param originalFloors Floor list
     */
    public void initFloorList(List<FloorInfo> originalFloors) {
        // An empty or missing list hides the whole card and leaves the previous items untouched.
        if (ValidationUtils.isEmpty(originalFloors)) {
            setVisibility(View.GONE);
            return;
        }
        // The same list object handed to the adapter in initView is cleared and refilled, not
        // replaced.
        mOriginalFloors.clear();
        mVehicleFloorId = CarFloorManager.getInstance().getCurrentCarFloor();
        List<FloorInfo> convertedList = sortAllFloorList(originalFloors);
        for (FloorInfo floorInfo : convertedList) {
            // Each item is selected if its name matches mCurrentFloor, and flagged as vehicle or
            // target floor by comparing its numeric getCurrentFloor with the stored ids.
            FloorListAdapter.FloorItem floorItem =
                new FloorListAdapter.FloorItem(floorInfo, floorInfo.getName()
                    .equals(mCurrentFloor));
            floorItem.setVehicleFloor(floorInfo.getCurrentFloor() == mVehicleFloorId);
            floorItem.setTargetFloor(floorInfo.getCurrentFloor() == mTargetFloorId);
            mOriginalFloors.add(floorItem);
        }
        // Three or fewer floors fit without scrolling, so both arrows are hidden and 4 dp of top
        // and bottom padding is added instead.
        boolean isFewFloors = originalFloors.size() <= MAX_FLOOR_NUMBERS;
        mUpArrow.setVisibility(isFewFloors ? View.GONE : View.VISIBLE);
        mDownArrow.setVisibility(isFewFloors ? View.GONE : View.VISIBLE);
        if (isFewFloors) {
            setPadding(0, DisplayUtils.dp2px(4f), 0, DisplayUtils.dp2px(4f));
        }
        mFloorListView.setVisibility(View.VISIBLE);
        mFloorListView.setAdapter(mAvpFloorListAdapter);
        // With more than three floors, the list height is limited to three items and the
        // rest is reached by scrolling.
        if (mOriginalFloors.size() > MAX_FLOOR_NUMBERS) {
            // Measures the first row with an unspecified size (a 0 spec) and sets the list height
            // to three rows; e.g. a 48 px row gives a 144 px list.
            View item = mAvpFloorListAdapter.getView(0, null, mFloorListView);
            item.measure(0, 0);
            int itemMeasuredHeight = item.getMeasuredHeight() * MAX_FLOOR_NUMBERS;
            ViewGroup.LayoutParams layoutParams = mFloorListView.getLayoutParams();
            layoutParams.height = itemMeasuredHeight;
            mFloorListView.setLayoutParams(layoutParams);
        }
        mAvpFloorListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initObserver(LifecycleOwner lifecycleOwner) {
        /* Do nothing */
    }

    @Override
    public final void initView() {
        mDownArrow = findViewById(R.id.downfloor);
        mUpArrow = findViewById(R.id.upfloor);
        mDownArrow = findViewById(R.id.downfloor);
        mFloorListView = findViewById(R.id.floorList);
        // The card starts hidden; initFloorList makes the inner ListView visible but not the card
        // itself.
        setVisibility(View.GONE);
        // The adapter gets mOriginalFloors here, before initFloorList fills it.
        mAvpFloorListAdapter = new FloorListAdapter(mContext, mOriginalFloors);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
        // Restores the selection highlight each time the lifecycle resumes.
        showLeftFloatCard();
    }

    /**
     * Synchronize the current floor from the outside
     *
     * @param currentFloor Current floor
     */
    public void setCurrentFloor(int currentFloor) {
        // Converts the numeric id to a name with FloorNameUtils, then marks and scrolls to it;
        // unlike a click, no listener callback fires.
        mCurrentFloor = FloorNameUtils.floorIdToName(currentFloor);
        updateSelectionViews(mCurrentFloor);
    }

    /**
     * Used to receive floor changes
     *
     * @param onFloorClickListener Event Listener
     */
    public void setOnFloorClickListener(OnFloorClickListener onFloorClickListener) {
        mOnFloorClickListener = onFloorClickListener;
    }

    /**
     * @param floorId The floor id where the vehicle is located should be updated
     */
    public void updateCarFloor(int floorId) {
        LogUtil2.i(TAG,
            "updateCarFloor lastFloorId=" + mVehicleFloorId + ", newFloorId=" + floorId);
        // Integer.MIN_VALUE is the unset value, as in the field initializers, so it and an
        // unchanged id are ignored without any refresh.
        if (mVehicleFloorId == floorId || floorId == Integer.MIN_VALUE) {
            return;
        }
        mVehicleFloorId = floorId;
        if (mOriginalFloors == null) {
            return;
        }
        // Only items whose getCurrentFloor equals the new id get the vehicle flag; all others lose
        // it.
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            FloorListAdapter.FloorItem floorInfo = mOriginalFloors.get(i);
            floorInfo.setVehicleFloor(floorInfo.getFloorName()
                .getCurrentFloor() == floorId);
        }
        mAvpFloorListAdapter.notifyDataSetChanged();
    }

    /**
     * @param targetFloorId The floor id of the target should be updated
     */
    public void updateDestinationFloor(int targetFloorId) {
        LogUtil2.i(TAG,
            "updateDestinationFloor lastFloorId=" + mTargetFloorId + ", newFloorId="
                + targetFloorId);
        // Unlike updateCarFloor, every id is stored and reapplied, including Integer.MIN_VALUE,
        // which clears the target flag on every item whose floor id differs from it.
        mTargetFloorId = targetFloorId;
        if (mOriginalFloors == null) {
            return;
        }
        for (int i = 0; i < mOriginalFloors.size(); i++) {
            FloorListAdapter.FloorItem floorInfo = mOriginalFloors.get(i);
            floorInfo.setTargetFloor(floorInfo.getFloorName()
                .getCurrentFloor() == targetFloorId);
        }
        mAvpFloorListAdapter.notifyDataSetChanged();
    }

    /**
     * Listening to the floor change
     */
    public interface OnFloorClickListener {
        /**
         * Callback: The callback is triggered after the switch floor is clicked.
         *
         * @param floorInfo Floor information of the Switch
         */
        void onFloorChanged(FloorInfo floorInfo);
    }
}
