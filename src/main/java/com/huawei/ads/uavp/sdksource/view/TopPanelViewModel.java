/*
 * Merges four inputs from the shared BaseUAvpViewModel into one TopPanelShowState for the top
 * panel. Each source callback stores its latest value in a field and then recomputes the whole
 * state from all four fields.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;

public class TopPanelViewModel extends BaseViewModel {
    private static final String TAG = "TopPanelViewModel";
    /**
     * A MediatorLiveData observes its sources only while it has an active observer, so the fields
     * update only during that time.
     */
    private final MediatorLiveData<TopPanelShowState> showWhichState = new MediatorLiveData<>();
    private boolean isShowTaskTagView;
    /**
     * Null until the page state source emits. Null equals neither DEFAULT nor SVS_PATH_PLAN_PAGE,
     * so only NOTHING is shown before then.
     */
    private UavpPageState uavpPageState;
    private MapState mainMapState;
    private boolean isShowSelectDestinationLayout;

    public TopPanelViewModel(@NonNull Application application) {
        super(application);
        BaseUAvpViewModel baseUAvpViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        // Without the shared view model no source is added and this state never emits.
        if (baseUAvpViewModel != null) {
            showWhichState.addSource(baseUAvpViewModel.mViewAction.getShowTaskTagView(), this::updateShowTaskTagView);
            showWhichState.addSource(baseUAvpViewModel.getUavpPageState(), this::updateUavpPageState);
            showWhichState.addSource(baseUAvpViewModel.getMainMapState(), this::updateMainMapState);
            showWhichState.addSource(baseUAvpViewModel.mViewAction.getShowSelectDestinationLayout(),
                    this::updateShowSelectDestinationLayout);
        } else {
            LogUtil2.error(TAG, "TopPanelViewModel need BaseUAvpViewModel instance");
        }
    }

    // Select destination takes precedence over the task tag when both apply
    private void decideShowWhichXml() {
        // Each recompute starts from NOTHING, and any later setValue below overrides it.
        showWhichState.setValue(TopPanelShowState.NOTHING);
        if (isShowTaskTagView && uavpPageState == UavpPageState.DEFAULT) {
            showWhichState.setValue(TopPanelShowState.COMPONENT_TASK);
        }
        // Example: with the task tag on, the page DEFAULT, select destination on and a VPD map
        // state, the result ends as SELECT_DESTINATION. On SVS_PATH_PLAN_PAGE, select destination
        // is shown whatever the other flags are.
        if ((isShowSelectDestinationLayout && MapState.isVpdState(mainMapState) && uavpPageState == UavpPageState.DEFAULT)
                || (uavpPageState == UavpPageState.SVS_PATH_PLAN_PAGE)) {
            showWhichState.setValue(TopPanelShowState.SELECT_DESTINATION);
        }
    }

    private void updateShowTaskTagView(Boolean result) {
        this.isShowTaskTagView = result;
        decideShowWhichXml();
    }

    private void updateUavpPageState(UavpPageState uavpPageState) {
        this.uavpPageState = uavpPageState;
        decideShowWhichXml();
    }

    private void updateMainMapState(MapState mapState) {
        this.mainMapState = mapState;
        decideShowWhichXml();
    }

    private void updateShowSelectDestinationLayout(Boolean isShow) {
        this.isShowSelectDestinationLayout = isShow;
        decideShowWhichXml();
    }

    public LiveData<TopPanelShowState> getShowWhichState() {
        // Exposed as LiveData, so observers read the state but cannot set it.
        return showWhichState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public enum TopPanelShowState {
        NOTHING,
        COMPONENT_TASK,
        SELECT_DESTINATION,

    }
}
