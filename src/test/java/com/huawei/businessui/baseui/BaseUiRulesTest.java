package com.huawei.businessui.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.huawei.businessui.baseui.widget.NormalItemLayout;
import com.huawei.businessui.baseui.widget.item.SimpleItemLayout;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "xxhdpi")
public class BaseUiRulesTest {
    /** A screen whose shorter side is 600dp or more counts as wide; at density 3 that is 1800 px, and 1797 px is 599dp. */
    @Test
    public void screenOfSixHundredDpIsWide() {
        Context context = RuntimeEnvironment.getApplication();
        Utils.setApp(context);
        assertTrue(ScreenUtil.isFold(context, new Size(2400, 1800)));
        assertFalse(ScreenUtil.isFold(context, new Size(2400, 1797)));
    }

    /** A row made in code shows its default mode: title and explanation, no switch. */
    @Test
    public void normalItemMadeInCodeShowsItsTexts() {
        NormalItemLayout item = new NormalItemLayout(RuntimeEnvironment.getApplication());
        item.setContentTitle("停车记录");
        item.updateExplainContent("3");
        assertEquals("停车记录", item.getTitleContent());
        assertEquals("3", item.getExplainContent());
        assertEquals(View.GONE, item.getSwitch().getVisibility());
    }

    /** A title set while one layout shows is the title of the other layout too. */
    @Test
    public void simpleItemTitleFollowsTheLayoutSwitch() {
        SimpleItemLayout item = new SimpleItemLayout(RuntimeEnvironment.getApplication());
        item.updateSubTitle("副标题");
        item.updateTitle("新标题");
        item.updateSubTitle("");
        assertEquals("新标题", ((TextView) item.findViewById(R.id.single_name_tv)).getText().toString());
        item.updateTitle("再改");
        item.updateSubTitle("副标题");
        assertEquals("再改", ((TextView) item.findViewById(R.id.name_tv)).getText().toString());
    }
}
