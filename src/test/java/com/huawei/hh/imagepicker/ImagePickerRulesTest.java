/*
 * Checks that HHImageGridActivity stops reacting to the picker's selection once it is destroyed.
 * The test keeps a reference to the done button, runs the screen through its whole lifecycle, then
 * adds a selected item through the HHImagePickerManager singleton. The button's text must stay as
 * it was.
 */
package com.huawei.hh.imagepicker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.huawei.hh.imagepicker.manager.HHImagePickerManager;
import com.huawei.hh.imagepicker.model.HHMediaItem;
import com.huawei.hh.imagepicker.ui.activity.HHImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerRulesTest {
    /** A closed album screen no longer follows the picker's selection. */
    @Test
    public void closedAlbumScreenTakesNoSelection() {
        // setup() runs create through resume, so the button shows its initial text.
        ActivityController<HHImageGridActivity> album = Robolectric.buildActivity(HHImageGridActivity.class).setup();
        TextView done = album.get().findViewById(R.id.btn_ok);
        String shown = done.getText().toString();
        // The screen is closed in the order the system uses: pause, stop, destroy.
        album.pause().stop().destroy();

        HHMediaItem photo = new HHMediaItem();
        photo.setPath("/sdcard/DCIM/Camera/photo.jpg");
        // The singleton outlives the screen, so a listener the screen left registered would still
        // be called and change the button's text.
        HHImagePickerManager.getInstance().addSelectedImageItem(0, photo, true);
        assertEquals(shown, done.getText().toString());
    }
}
