/*
 * Renders space-link control cards (music, air conditioning, light, seat, mirror), one per
 * SpaceLinkAbilityEnum entry in items, with the entry's ordinal as its view type. The card data is
 * not held in items; onBindViewHolder reads the current value of the matching SpaceLinkViewModel
 * LiveData each time a card is bound. Because of this, callers use refreshItem to rebind a single
 * card after its LiveData changes. Seat cards turn the gear numbers from SeatInfo into drawables
 * through the three static gear lists.
 */
package com.elvatra.qiankun.explore.spacelink;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.button.CustomRatingButton;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.base.widget.textview.ExpandTextView;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateAirBinding;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateLightBinding;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateMirrorBinding;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateMusicBinding;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateSeatBinding;
import com.elvatra.qiankun.explore.widget.ExploreGearOperation;
import com.elvatra.qiankun.model.explore.spacelink.AirConditionInfo;
import com.elvatra.qiankun.model.explore.spacelink.LightInfo;
import com.elvatra.qiankun.model.explore.spacelink.MusicInfo;
import com.elvatra.qiankun.model.explore.spacelink.SeatInfo;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkAbilityEnum;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import app.core.AirOffAction;
import app.core.AirZoneClickListener;
import kotlin.collections.CollectionsKt;
import app.core.LightOffAction;
import app.core.LightSwitchClickListener;
import app.core.ClickListenerWrapper2;
import app.core.Logger2;
import app.core.MirrorClickListener;
import app.core.MusicNextClickListener;
import app.core.MusicPlayClickListener;
import app.core.PreviousTrackClickHandler;
import app.core.ObjectPair;
import app.core.OperateSeatListener;
import app.core.RatingCallback;
import app.core.SeatNamesClickListener;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OperateListAdapter extends BaseAdapter {
    /**
     * Each list is indexed by gear number: index 0 is the off drawable and 1 to 3 are the gears,
     * so only gear numbers 0 to 3 can be shown.
     */
    public static final List massageGears = CollectionsKt.listOf(R.drawable.explore_seat_massage_off, R.drawable.explore_seat_massage_first_gear, R.drawable.explore_seat_massage_sec_gear, R.drawable.explore_seat_massage_third_gear);
    public static final List heatingGears = CollectionsKt.listOf(R.drawable.explore_seat_heating_off, R.drawable.explore_seat_heating_first_gear, R.drawable.explore_seat_heating_sec_gear, R.drawable.explore_seat_heating_third_gear);
    public static final List ventilationGears = CollectionsKt.listOf(R.drawable.explore_seat_ventilation_off, R.drawable.explore_seat_ventilation_firt_gear, R.drawable.explore_seat_ventilation_sec_gear, R.drawable.explore_seat_ventilation_third_gear);
    /**
     * The single source of card data; every bind reads the LiveData values held here.
     */
    public final SpaceLinkViewModel viewModel;

    public OperateListAdapter(Context context, SpaceLinkViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final int getLayoutId(int viewType) {
        if (viewType == SpaceLinkAbilityEnum.MUSIC.ordinal()) {
            return R.layout.explore_car_operate_music;
        } else if (viewType == SpaceLinkAbilityEnum.AIR_CONDITION.ordinal()) {
            return R.layout.explore_car_operate_air;
        } else if (viewType == SpaceLinkAbilityEnum.LIGHT.ordinal()) {
            return R.layout.explore_car_operate_light;
        } else if (viewType == SpaceLinkAbilityEnum.SEAT.ordinal()) {
            return R.layout.explore_car_operate_seat;
        } else {
            // Any other value, including the -1 that getItemViewType returns for a null item,
            // inflates the empty item layout.
            return viewType == SpaceLinkAbilityEnum.MIRROR_CONTROL.ordinal()
                    ? R.layout.explore_car_operate_mirror : R.layout.explore_item_empty;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        SpaceLinkAbilityEnum item = (SpaceLinkAbilityEnum) getItem(position);
        // A null entry gives -1, which matches none of the card types in onBindViewHolder, so
        // nothing is bound for it.
        return item != null ? item.ordinal() : -1;
    }

    /**
     * Finds the adapter position of the first entry equal to itemType and rebinds only that card.
     */
    public final void refreshItem(SpaceLinkAbilityEnum itemType) {
        int index = -1;
        Iterator iterator = items.iterator();
        while(true) {
            if (iterator.hasNext()) {
                SpaceLinkAbilityEnum item = (SpaceLinkAbilityEnum) iterator.next();
                // index counts every entry, null ones included, so it stays equal to the adapter
                // position; for example, with items [MUSIC, null, LIGHT] and itemType LIGHT, the
                // match is at index 2.
                ++index;
                if (item == null || item.ordinal() != itemType.ordinal()) {
                    continue;
                }
            } else {
                // When no entry matches, index is set to -1, and that -1 is what gets logged and
                // passed to notifyItemChanged.
                index = -1;
            }
            Logger2.INSTANCE.log("OperateListAdapter", StringFormatter.format("notifyDataChanged index: ", index));
            this.notifyItemChanged(index);
            return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        int viewType = this.getItemViewType(position);
        if (viewType == SpaceLinkAbilityEnum.MUSIC.ordinal()) {
            ExploreCarOperateMusicBinding musicBind = ExploreCarOperateMusicBinding.bind(viewHolder.itemView);
            // The music card reflects whatever the LiveData holds at bind time, so a later change
            // shows only after this position is rebound.
            MusicInfo musicInfo = this.viewModel.getMusicInfoLiveData().getValue();
            if (musicInfo == null) {
                Logger2.INSTANCE.log("OperateListAdapter", "music info is null");
                musicBind.tvTitle.setText("--");
                musicBind.tvName.setText("--");
                musicBind.ivArtIcon.setImageResource(R.drawable.explore_music_art_default);
            } else {
                musicBind.tvTitle.setText(musicInfo.getTitle());
                musicBind.ivArtIcon.setImageResource(R.mipmap.explore_music_art_ic);
                musicBind.tvName.setText(musicInfo.getName());
                // The button shows the pause icon while music is playing and the play icon
                // otherwise.
                musicBind.ivPlay.setImageResource(musicInfo.isPlaying() ? R.drawable.explore_music_pause : R.drawable.explore_music_play);
                View iPre = musicBind.ivPre;
                PreviousTrackClickHandler iPreListener = new PreviousTrackClickHandler(this);
                iPre.setOnClickListener(new ClickListenerWrapper2(iPreListener, 1));
                View iNext = musicBind.ivNext;
                MusicNextClickListener iNextListener = new MusicNextClickListener(this);
                iNext.setOnClickListener(new ClickListenerWrapper2(iNextListener, 1));
                View iPlay = musicBind.ivPlay;
                // The play listener receives the musicInfo captured at this bind, not a later
                // value.
                MusicPlayClickListener iPlayListener = new MusicPlayClickListener(musicInfo, this);
                iPlay.setOnClickListener(new ClickListenerWrapper2(iPlayListener, 1));
            }
        } else if (viewType == SpaceLinkAbilityEnum.AIR_CONDITION.ordinal()) {
            ExploreCarOperateAirBinding airbind = ExploreCarOperateAirBinding.bind(viewHolder.itemView);
            AirConditionInfo airInfo = this.viewModel.getAirConditionInfoLiveData().getValue();
            if (airInfo != null) {
                ExpandTextView tvModel = airbind.tvModel;
                tvModel.setText(airInfo.getCurrentZoneStr());
                List infos = this.viewModel.getAirConditionInfos();
                // names is built in the same order as infos, so names[i] is the zone label of
                // infos[i]; the click listener gets both lists.
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                for (Object item : infos) {
                    AirConditionInfo info = (AirConditionInfo) item;
                    names.add(info.getCurrentZoneStr());
                }
                AirZoneClickListener airZoneClickListener =
                        new AirZoneClickListener(tvModel, names, infos, this);
                tvModel.setOnClickListener(new ClickListenerWrapper2(airZoneClickListener, 1));
                CustomRatingButton ivIcon = airbind.ivIcon;
                // Each pair is a drawable with its position: 0 is off, 1 is on; switchPosition
                // picks one from the air switch state.
                List switchStates = CollectionsKt.listOf(
                        new ObjectPair(R.drawable.explore_car_switch_off, 0),
                        new ObjectPair(R.drawable.explore_car_switch_on, 1));
                int switchPosition = airInfo.getSwitch() ? 1 : 0;
                ivIcon.setImageResIds(switchPosition, switchStates);
                ivIcon.setIsSwitch(true);
                // The same OperateSeatListener with argument 0 is given to both the switch here
                // and the temperature gear below.
                ivIcon.setButtonListener(new OperateSeatListener(this, 0));
                RatingCallback callback = new RatingCallback(0);
                ivIcon.setHasTimeout(true);
                ivIcon.setStatusCallback(callback);
                // The temperature gear can be used only while the air conditioning is switched on.
                airbind.gear.setEnable(airInfo.getSwitch());
                // The gear gets minimum, maximum, current temperature and step from
                // AirConditionInfo, with "°C" as its unit.
                airbind.gear.bindData(
                        airInfo.getMinTemperature(),
                        airInfo.getMaxTemperature(),
                        airInfo.getTemperature(),
                        airInfo.getStep(),
                        "°C",
                        true,
                        new OperateSeatListener(this, 0));
            } else {
                // With no air info, AirOffAction shows the card as off.
                new AirOffAction(airbind).invoke();
            }

        } else if (viewType == SpaceLinkAbilityEnum.LIGHT.ordinal()) {
            ExploreCarOperateLightBinding lightBind = ExploreCarOperateLightBinding.bind(viewHolder.itemView);
            LightInfo lightInfo = this.viewModel.getLightInfoLiveData().getValue();
            if (lightInfo != null) {
                CustomRatingButton ivIcon = lightBind.ivIcon;
                List switchStates = CollectionsKt.listOf(
                        new ObjectPair(R.drawable.explore_light_off, 0),
                        new ObjectPair(R.drawable.explore_light_on, 1));
                int switchPosition = (lightInfo.getSwitch() ? 1 : 0);
                ivIcon.setImageResIds(switchPosition, switchStates);
                ivIcon.setIsSwitch(true);
                ivIcon.setButtonListener(new LightSwitchClickListener(lightInfo, this));
                RatingCallback callback = new RatingCallback(1);
                ivIcon.setHasTimeout(true);
                ivIcon.setStatusCallback(callback);
                // The light switch is shown at full alpha and enabled only when switchEnable is
                // set, otherwise it is dimmed to 0.4 and disabled; the brightness gear is gated
                // separately by brightEnable.
                ivIcon.setAlpha(lightInfo.getSwitchEnable() ? 1.0F : 0.4F);
                ivIcon.setEnable(lightInfo.getSwitchEnable());
                lightBind.gear.setEnable(lightInfo.getBrightEnable());
                ExploreGearOperation gear = lightBind.gear;
                // Brightness limits are widened to Float for the gear; a null current brightness
                // is passed on as null and no unit text is given.
                Float minBrightness = (float)lightInfo.getMinBrightness();
                Float maxBrightness = (float)lightInfo.getMaxBrightness();
                Integer bright = lightInfo.getBright();
                gear.bindData(minBrightness, maxBrightness, bright != null ? Float.valueOf(bright.intValue()) : null, lightInfo.getStep(), null, false, new OperateSeatListener(this, 1));
                TextView tvModel = lightBind.tvModel;
                String mode = lightInfo.getMode();
                // A null mode is shown as "--".
                tvModel.setText(mode != null ? mode : "--");
            } else {
                // With no light info, LightOffAction shows the card as off.
                new LightOffAction(lightBind).invoke();
            }

        } else if (viewType == SpaceLinkAbilityEnum.SEAT.ordinal()) {
            ExploreCarOperateSeatBinding seatBind = ExploreCarOperateSeatBinding.bind(viewHolder.itemView);
            // Unlike the air and light cards, a null seat value leaves the seat card as it was.
            SeatInfo seatInfo = this.viewModel.getSeatInfoLiveData().getValue();
            if (seatInfo != null) {
                ExpandTextView tvModel = seatBind.tvModel;
                tvModel.setText(seatInfo.getCurrentZoneStr());
                List infos = this.viewModel.getSeatInfos();
                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                for (Object item : infos) {
                    SeatInfo info = (SeatInfo) item;
                    names.add(info.getCurrentZoneStr());
                }

                // names and infos are parallel lists, built the same way as for the air card.
                SeatNamesClickListener seatListener =
                        new SeatNamesClickListener(tvModel, names, infos, this);
                tvModel.setOnClickListener(new ClickListenerWrapper2(seatListener, 1));
                // Only gear numbers within 0..3 are kept: for example, [0, 1, 3, 5] becomes pairs
                // (off, 0), (first, 1) and (third, 3), and 5 is dropped; a null gear list gives an
                // empty list.
                if (seatInfo.getMassageEnable()) {
                    ArrayList data = new ArrayList();
                    List list = seatInfo.getMassageGearList();
                    if (list != null) {
                        Iterable gearIterable = (Iterable)list;
                        for (Object element : gearIterable) {
                            int gearIndex = ((Number) element).intValue();
                            if(gearIndex >= 0 && gearIndex < massageGears.size()) {
                                ObjectPair gearItem = new ObjectPair(massageGears.get(gearIndex), gearIndex);
                                data.add(gearItem);
                            }
                        }
                    }
                    CustomRatingButton ivMassage = seatBind.ivMassage;
                    ivMassage.setEnable(true);
                    ivMassage.setAlpha(1.0F);
                    // The current massage position from SeatInfo is passed on unchanged together
                    // with the filtered pairs.
                    ivMassage.setImageResIds(seatInfo.getMassageCurrentPosition(), (List)data);
                    ivMassage.setButtonListener(new OperateSeatListener(this, 1));
                    RatingCallback massageCallback = new RatingCallback(2);
                    ivMassage.setHasTimeout(true);
                    ivMassage.setStatusCallback(massageCallback);
                } else {
                    // When massage is unavailable, the button is disabled, dimmed to 0.4 and shows
                    // only the off drawable at position 0; no listener is set in this branch.
                    CustomRatingButton ivMassage = seatBind.ivMassage;
                    ivMassage.setEnable(false);
                    ivMassage.setAlpha(0.4F);
                    ivMassage.setImageResIds(0, CollectionsKt.listOf(new ObjectPair<Integer, Object>(R.drawable.explore_seat_massage_off, 0)));
                }
                // Heating follows the same filtering and enable rules as massage, using
                // heatingGears and listener argument 2.
                if (seatInfo.getHeatEnable()) {
                    ArrayList data = new ArrayList();
                    List list = seatInfo.getHeatGearList();
                    if (list != null) {
                        Iterable gearIterable = (Iterable)list;
                        for (Object element : gearIterable) {
                            int gearIndex = ((Number) element).intValue();
                            if(gearIndex >= 0 && gearIndex < heatingGears.size()) {
                                ObjectPair gearItem = new ObjectPair(heatingGears.get(gearIndex), gearIndex);
                                data.add(gearItem);
                            }
                        }
                    }

                    CustomRatingButton ivHearting = seatBind.ivHearting;
                    ivHearting.setEnable(true);
                    ivHearting.setAlpha(1.0F);
                    ivHearting.setImageResIds(seatInfo.getHeatCurrentPosition(), (List)data);
                    ivHearting.setButtonListener(new OperateSeatListener(this, 2));
                    RatingCallback heatCallback = new RatingCallback(3);
                    ivHearting.setHasTimeout(true);
                    ivHearting.setStatusCallback(heatCallback);
                } else {
                    CustomRatingButton ivHearting = seatBind.ivHearting;
                    ivHearting.setEnable(false);
                    ivHearting.setAlpha(0.4F);
                    ivHearting.setImageResIds(0, CollectionsKt.listOf(new ObjectPair<Integer, Object>(R.drawable.explore_seat_heating_off, 0)));
                }

                // Ventilation repeats the same pattern with ventilationGears and listener argument
                // 3.
                if (seatInfo.getVentEnable()) {
                    ArrayList data = new ArrayList();
                    List list = seatInfo.getVentGearList();
                    if (list != null) {
                        Iterable gearIterable =  (Iterable)list;
                        for (Object element : gearIterable) {
                            int gearIndex = ((Number) element).intValue();
                            if(gearIndex >= 0 && gearIndex < ventilationGears.size()) {
                                ObjectPair gearItem = new ObjectPair(ventilationGears.get(gearIndex), gearIndex);
                                data.add(gearItem);
                            }
                        }
                    }

                    CustomRatingButton ivVentilation = seatBind.ivVentilation;
                    ivVentilation.setEnable(true);
                    ivVentilation.setAlpha(1.0F);
                    ivVentilation.setImageResIds(seatInfo.getVentCurrentPosition(), (List)data);
                    ivVentilation.setButtonListener(new OperateSeatListener(this, 3));
                    RatingCallback ventCallback = new RatingCallback(4);
                    ivVentilation.setHasTimeout(true);
                    ivVentilation.setStatusCallback(ventCallback);
                } else {
                    CustomRatingButton ivVentilation = seatBind.ivVentilation;
                    ivVentilation.setEnable(false);
                    ivVentilation.setAlpha(0.4F);
                    ivVentilation.setImageResIds(0, CollectionsKt.listOf(new ObjectPair<Integer, Object>(R.drawable.explore_seat_ventilation_off, 0)));
                }
            }

        } else if (viewType == SpaceLinkAbilityEnum.MIRROR_CONTROL.ordinal()) {
            // The mirror card reads nothing from the view model; it only gets a click listener on
            // its root view.
            ExploreCarOperateMirrorBinding mirrorBind = ExploreCarOperateMirrorBinding.bind(viewHolder.itemView);
            View root = mirrorBind.getRoot();
            MirrorClickListener mirrorClickListener = new MirrorClickListener(this);
            root.setOnClickListener(new ClickListenerWrapper2(mirrorClickListener, 1));
        }

    }
}
