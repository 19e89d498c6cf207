package com.elvatra.ads.qiankun.userservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ads.glrender.ShadowGLRenderLib;
import com.huawei.ads.location.overlay.AvpMapOverlay;
import com.huawei.ads.location.overlay.sdelements.SDAvp;
import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The supported car parks page's Lighted parking tab (a class of its own: the ADS tab's SDK registers its services once
 * a JVM): the located city's (the car's, 深圳) lighted car parks, ranked by their uses in the cloud, listed under the
 * city's title and put on the map's layer in place of the supported car parks, with the user's statistics and the
 * cloud's date; its city ranking lists the cloud's cities by their car parks' uses and the located city's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class, qualifiers = "w411dp-h891dp")
public class LightedParkingTest {
    private HomeActivity home;

    @After
    public void tearDown() {
        AdsUserServiceTest.closeAdsTab(home);
    }

    @Test
    public void lightedCarParks() {
        home = AdsUserServiceTest.openAdsTab("10001");
        Fragment inner = home.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag()).getChildFragmentManager()
                .findFragmentByTag("BaseUAvpFragmentInner");
        AdsUserServiceTest.pump("the supported car parks' entry", () -> AdsUserServiceTest.shownText("支持的停车场") != null);
        PhoneHost.tap(control("支持的停车场"));
        AdsUserServiceTest.pump("the supported car parks", () -> inner.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof SupportParkingFragment && fragment.isResumed()));
        View page = inner.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SupportParkingFragment).findFirst().get().requireView();
        PhoneHost.pace();
        PhoneHost.tap(control("点亮停车场"));
        View parks = page.findViewById(R.id.light_parking_list);
        AdsUserServiceTest.pump("the lighted car parks", () -> VehicleHost.texts(parks)
                .equals(List.of("1260", "福田中心区地下停车场", "540", "南山科技园停车楼")));
        assertNotNull(AdsUserServiceTest.shownText("深圳热门停车场"));
        List<String> statistics = VehicleHost.texts(page.findViewById(R.id.lighted_statistics_card));
        assertTrue(statistics.toString(), statistics.subList(0, 8).equals(List.of("代客泊车使用超越了", "0%", "0", "已点亮停车场", "0", "使用次数", "0",
                "解锁城市")) && statistics.get(8).matches("数据更新时间：\\d{4}-\\d{2}-\\d{2}"));
        AvpMapOverlay map = ((SdSupportParkingMapView) page.findViewById(R.id.parkSdMapview)).getmAvpMapOverlay();
        AdsUserServiceTest.pump("the map's lighted car parks", () -> new ArrayList<>(map.mSDAvpList).stream()
                .filter(sdAvp -> sdAvp.getSDAvpStyle() == SDAvp.SDAvpStyle.LIGHT_PARK).map(sdAvp -> sdAvp.getMapInfo().getPoiName())
                .collect(Collectors.toList()).equals(List.of("福田中心区地下停车场", "南山科技园停车楼")));
        assertEquals(2, map.mSDAvpList.size());

        PhoneHost.pace();
        PhoneHost.tap(control("城市排名"));
        View cities = page.findViewById(R.id.light_city_list);
        AdsUserServiceTest.pump("the city ranking", () -> VehicleHost.texts(cities).equals(List.of("1800", "深圳", "830", "上海")));
        assertEquals(List.of("深圳", "排名第", "1", "名"), VehicleHost.texts(page.findViewById(R.id.current_city_and_rank_num)));
    }

    /** The control that holds the shown word (the word's view or its nearest parent with a click listener). */
    private static View control(String word) {
        View view = AdsUserServiceTest.shownText(word);
        assertNotNull(word, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
