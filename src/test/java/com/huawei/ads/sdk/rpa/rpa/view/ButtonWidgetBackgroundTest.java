package com.huawei.ads.sdk.rpa.rpa.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The parking control page's button widgets built from attributes that give no widget background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ButtonWidgetBackgroundTest {
    /** With no background attribute, both widgets show their gray default instead of failing to inflate. */
    @Test
    public void widgetsWithoutABackgroundAttributeAreGray() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertEquals(Color.GRAY, ((ColorDrawable) new OneButtonWidget(context, attrs).getBackground()).getColor());
        assertEquals(Color.GRAY, ((ColorDrawable) new TwoButtonWidget(context, attrs).getBackground()).getColor());
    }
}
