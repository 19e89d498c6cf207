package com.elvatra.ads.qiankun.userservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.VocItemActivity;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.glrender.ShadowGLRenderLib;
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.databinding.ComponentSearchAndCollectionBinding;
import com.huawei.ads.uavp.sdksource.view.HomePageBottomSheetFragment;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import standin.AdsCloud;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The ADS tab's parking main page for a signed-in owner with a stand-in car, and the user services of its operate card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class, qualifiers = "w411dp-h891dp")
public class AdsUserServiceTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private HomeActivity home;

    /** What reached the main thread's uncaught-exception handler (on a phone, each closes the app), as AdsTabTest records it. */
    private final List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        closeAdsTab(home);
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** Closes the home screen opened by openAdsTab and signs out. */
    public static void closeAdsTab(HomeActivity home) {
        if (home != null) {
            home.finish();
        }
        // the parking map's redraw loop reposts itself while the page runs: stop it before the looper idles
        VpdUtils.isFragmentRunning.set(false);
        VehicleHost.signOut();
    }

    /**
     * Runs the main looper's tasks until the condition holds. The parking page's map redraws in a loop that reposts
     * itself at once (the looper is never empty, so it can't idle): tasks run in batches and the clock moves on a frame
     * between them.
     */
    public static void pump(String what, BooleanSupplier condition) {
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void pumpFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        pump("a moment", () -> System.currentTimeMillis() > end);
    }

    /**
     * The main page's park card (the car's place and time) and operate card: the driving report shows the cloud's
     * figures, the safety score its score, and the parking-free right's page the owner's (masked) phone for the claim,
     * which with no plate entered the page refuses; then the main page's search bar opens the search page, and the
     * condition page's entry of the supported car parks their page, where a car park chosen shows its card and its map's
     * floors, with nothing reaching the uncaught-exception handler.
     */
    @Test
    public void mainPageAndUserServices() {
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        Fragment inner = openMainPage();
        assertTrue(inner.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomePageBottomSheetFragment && fragment.isVisible()));
        // the parked car's card: where the cloud's location puts the car (the host's geocoder names the point) and when
        pump("the park card", () -> VehicleHost.texts(home.getWindow().getDecorView())
                .containsAll(List.of("北纬 22.5430 东经 114.0570", "最后更新时间 12-14 08:00")));

        ADSReportActivity report = (ADSReportActivity) openEntry(R.id.ads_operator_report);
        assertTrue(VehicleHost.texts(report.getWindow().getDecorView()).contains("智驾里程超越了 88% 的车主"));
        // the total in km from the cloud's metres
        PhoneHost.seen(report.binding.tvTotalMiles);
        assertEquals("1520", report.binding.tvTotalMiles.getText().toString());
        // the tap's KPI event (10105, the report opened) with its time, written to the day's log file in the app's
        // directory, which the log's upload hands to the cloud for the user
        File kpiLogs = report.getExternalFilesDir("adsUSKpiLog");
        String event = "\"eventId\":\"10105\",\"eventTime\":\"";
        pump("the tap's KPI event", () -> new ArrayList<>(AdsCloud.kpiLogsOf("10001")).stream()
                .anyMatch(log -> log.get("events_body").getAsString().contains(event)) || kpiLogs.listFiles() != null
                && Arrays.stream(kpiLogs.listFiles()).anyMatch(file -> FilesKt.readText(file, Charsets.UTF_8).contains(event)));
        // the range "last week": the page asks the cloud for that range and its labels say so
        PhoneHost.tap(shownText(report.getString(R.string.adsc_vehicle_report_last_week)));
        pump("last week's report", () -> !report.isLoading);
        assertEquals(report.getString(R.string.adsc_miles_percent_last_weeek), report.binding.tvPercent1.getText().toString());
        // the report's notes: 说明 opens them in a dialog that a user reads and closes by 知道了
        PhoneHost.tap(report.binding.actReportIvInformation);
        PhoneHost.seen(shownText(report.getString(R.string.adsc_vehicle_ads_report_information_1)));
        PhoneHost.tap(shownText(report.getString(R.string.adsc_common_dialog_known)));

        Activity score = openEntry(R.id.ads_operator_safe_score);
        assertTrue(VehicleHost.texts(score.getWindow().getDecorView()).contains("92"));

        Activity parking = openEntry(R.id.ads_operator_insurance);
        assertTrue(VehicleHost.texts(parking.getWindow().getDecorView()).contains("138****0001"));
        PhoneHost.seen(shownText("手机号")); // the phone's label, read beside it

        // the claim with no plate entered: the page's check says the plate is incomplete, and nothing is claimed
        View claim = ((ParkingActivity) parking).binding.actParkingTvGetRight;
        assertTrue(claim.isShown());
        PhoneHost.tap(claim);
        pump("the plate check", () -> parking.getString(
                com.elvatra.ads.qiankun.userservice.R.string.adsc_vehicle_parking_right_license_plate_complete_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        pumpFor(1500);
        String vin = ADSUserService.getInstance().getCurrentVin();
        assertFalse(AdsCloud.claimed(vin));
        // a new-energy plate typed on the page's keyboard (the province's, then the letters' and digits'; its last key
        // checks the plate and closes the keyboard), then claimed
        PhoneHost.tap(((ParkingActivity) parking).binding.vehicleParkingRightInputInfoTvLicensePlate01);
        for (String key : new String[] {"粤", "B", "D", "1", "2", "3", "4", "5"}) {
            pump("the key " + key, () -> shownText(key) != null);
            PhoneHost.tap(shownText(key));
        }
        pumpFor(500);
        PhoneHost.tap(claim);
        pump("the claim's question", () -> shownText(parking.getString(android.R.string.ok)) != null);
        PhoneHost.tap(shownText(parking.getString(android.R.string.ok)));
        pump("the claim", () -> AdsCloud.claimed(vin));
        // the page shows the claimed right: its plate and guard time (from the claim's day to its expiry)
        TextView guardTime = ((ParkingActivity) parking).binding.vehicleParkingRightInfoTvGuardTime;
        pump("the claimed right", () -> shownText("粤B·D12345") != null && guardTime.isShown()
                && guardTime.getText().toString().matches("\\d{4}/\\d{2}/\\d{2} ~ \\d{4}/\\d{2}/\\d{2}"));
        assertFalse(claim.isShown());

        // the feedback list, an entry's page: a supplement added, shown and kept by the cloud for the user
        Activity feedback = openEntry(R.id.ads_operator_feedback);
        View entry = shownText("泊车入位时车位线识别偏移");
        // its status and time read apart on its card
        View card = entry;
        while (card.getId() != R.id.cl_voc_item) {
            card = (View) card.getParent();
        }
        Rect status = new Rect();
        Rect time = new Rect();
        PhoneHost.seen(card.findViewById(R.id.tv_voc_status));
        PhoneHost.seen(card.findViewById(R.id.tv_report_time));
        assertTrue(card.findViewById(R.id.tv_voc_status).getGlobalVisibleRect(status) && card.findViewById(R.id.tv_report_time).getGlobalVisibleRect(time));
        assertFalse(status + " over " + time, Rect.intersects(status, time));
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        PhoneHost.tap(entry);
        VocItemActivity item = (VocItemActivity) open(shadowOf(feedback).getNextStartedActivity());
        PhoneHost.seen(shownText("反馈详情")); // its title bar's title
        pumpFor(1000);
        item.messageEdit.setText("地库里也偏了");
        item.messageEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        pump("the supplement", () -> item.messageEdit.length() == 0
                && VehicleHost.texts(item.getWindow().getDecorView()).contains("地库里也偏了"));
        assertTrue(AdsCloud.feedbackOf("10001").toString().contains("地库里也偏了"));

        // back on the main page, its search bar opens the search page
        SearchAndCollectionComponent component = find(home.getWindow().getDecorView(), SearchAndCollectionComponent.class);
        ComponentSearchAndCollectionBinding binding = DataBindingUtil.getBinding(component.getChildAt(0));
        View bar = binding.vSearchbar.isShown() ? binding.vSearchbar : binding.vSearchbar2;
        assertTrue(bar.isShown());
        PhoneHost.tap(bar);
        pump("the search page", () -> inner.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof UAvpSearchFragment && fragment.isResumed()));
        pumpFor(1000);
        UAvpSearchFragment search = (UAvpSearchFragment) inner.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UAvpSearchFragment).findFirst().get();
        assertTrue(search.requireView().isShown());

        // back on the main page, the condition page's entry of the supported car parks opens their page
        search.onBackPressed();
        pumpFor(1000);
        View parks = home.findViewById(R.id.fl_support_parking);
        assertTrue(parks.isShown() && parks.getWidth() > 0 && parks.getHeight() > 0);
        PhoneHost.tap(parks);
        pump("the supported car parks", () -> inner.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof SupportParkingFragment && fragment.isResumed()));
        // its city bar names the located city (the car's, 深圳) and its list that city's car parks, asked by the page's
        // map once its camera stops at the car; the bar opens the cloud's cities
        View page = inner.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SupportParkingFragment).findFirst().get().requireView();
        pump("the located city", () -> find(page, TextView.class, "深圳") != null);
        pump("the located city's car parks", () -> shownText("福田中心区地下停车场") != null);
        // a car park's distance read with its unit
        String distance = VehicleHost.texts(page).stream().filter(text -> text.matches("\\d+m|\\d+(\\.\\d)?km")).findFirst().orElse(null);
        assertNotNull(VehicleHost.texts(page).toString(), distance);
        PhoneHost.seen(shownText(distance));
        View city = find(page, TextView.class, "深圳");
        while (!city.hasOnClickListeners()) {
            city = (View) city.getParent();
        }
        PhoneHost.tap(city);
        pump("the cities", () -> shownText("上海") != null);
        // a finger's tap on the city's row of the list (the letter bar lies at its side)
        PhoneHost.tap(shownText("上海"));
        // the city page closes, and the page beneath names the chosen city in its bar and lists its car parks
        pump("the chosen city", () -> find(page, TextView.class, "上海") != null);
        pump("the chosen city's car parks", () -> shownText("静安寺广场停车场") != null);
        pumpFor(4000);
        assertNotNull("the chosen city's car parks stay", shownText("静安寺广场停车场"));
        assertNull(shownText("福田中心区地下停车场"));

        // its search entry opens the car-park search: a car park of the chosen city typed and searched (the keyboard's
        // enter key, which the field listens for), its row tapped; the page beneath shows that car park's card
        PhoneHost.pace();
        PhoneHost.tap(find(page, TextView.class, "请输入停车场名称"));
        pump("the car-park search", () -> inner.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof ParkingCitySearchFragment && fragment.isResumed()));
        View searchPage = inner.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ParkingCitySearchFragment).findFirst().get().requireView();
        EditText field = find(searchPage, EditText.class);
        field.setText("静安寺");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        pump("the found car park", () -> find(searchPage, TextView.class, "静安寺广场停车场") != null);
        View row = find(searchPage, TextView.class, "静安寺广场停车场");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        PhoneHost.pace();
        PhoneHost.tap(row);
        pump("the chosen car park's card", () -> !page.findViewById(R.id.bottom_cl).isShown()
                && find(page.findViewById(R.id.bottom_ll_selection), TextView.class, "静安寺广场停车场") != null);
        // and its map, the cloud's archive as the SDK reads it: the floor list beside the map names the floors of its roads
        View floors = page.findViewById(R.id.fv_floor_float_view);
        pump("the car park's floors", () -> find(floors, TextView.class, "B3") != null);
        PhoneHost.seen(find(floors, TextView.class, "B3"));
        // two fingers zoom the map into the car park (the renderer's camera stays on its middle, at zoom 20): none of
        // its corners is left on the screen, and the floor list stays beside the map that fills it
        AMap map = ((SdSupportParkingMapView) page.findViewById(R.id.parkSdMapview)).getmAvpMapOverlay().mAmap;
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(map.getCameraPosition().target, 20f, 0f, 0f)));
        pumpFor(1000);
        assertTrue("the floor list of the zoomed-in car park", floors.isShown());
        PhoneHost.seen(find(floors, TextView.class, "B3"));
        assertEquals(List.of(), new ArrayList<>(uncaught));
    }

    /** The shown view whose text is the text (the newest window first), or null. */
    static View shownText(String text) {
        List<View> roots = VehicleHost.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView view = find(roots.get(i), TextView.class, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    public static <T extends View> T find(View view, Class<T> type, String text) {
        // a field with no text is found by its hint
        if (type.isInstance(view) && (text == null || view.isShown() && text.contentEquals(String.valueOf(((TextView) view).length() > 0
                ? ((TextView) view).getText() : ((TextView) view).getHint())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on an operate entry of the main page, and the screen it opens once the cloud answered. */
    private Activity openEntry(int id) {
        pump("the entry", () -> home.findViewById(id) != null && home.findViewById(id).isShown());
        PhoneHost.tap(home.findViewById(id));
        pumpFor(500);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        Activity screen = open(next);
        pumpFor(3000);
        return screen;
    }

    private Fragment openMainPage() {
        home = openAdsTab("10001");
        return home.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag()).getChildFragmentManager()
                .findFragmentByTag("BaseUAvpFragmentInner");
    }

    /** The user signs in, the app starts and he taps the ADS tab: home once the parking main page shows. */
    public static HomeActivity openAdsTab(String userId) {
        HomeActivity home = VehicleHost.signedInHome(userId);
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()));
        pumpFor(200);
        Fragment ads = home.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag());
        assertNotNull(ads);
        pump("main page", () -> ads.getChildFragmentManager().findFragmentByTag("BaseUAvpFragmentInner") != null);
        pumpFor(3000);
        return home;
    }

    private Activity open(Intent intent) {
        return open(opened, intent);
    }

    /** The screen of the intent, created and shown (kept in opened, to be destroyed after the test). */
    static Activity open(List<ActivityController<?>> opened, Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            // created, resumed and shown (its window added, as visible() does) without idling the looper, which the map's
            // redraw loop never empties
            Activity screen = controller.create().start().postCreate(null).resume().get();
            ReflectionHelpers.setField(screen, "mDecor", screen.getWindow().getDecorView());
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "makeVisible");
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
