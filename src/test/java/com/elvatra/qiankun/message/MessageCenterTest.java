package com.elvatra.qiankun.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.message.databinding.MessageAcitivityBinding;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user taps the Community tab's message icon: the message centre lists its conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void messageIconOpensMessageCentre() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().saveLoginData("access", "refresh", "account");
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                    .putExtra("data", (Uri) null);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            CommunityFragment community = (CommunityFragment) home.getSupportFragmentManager()
                    .findFragmentByTag(Tab.COMMUNITY.getTag());
            View messageIcon = community.getViewBinding().toolbar.getMenu()
                    .findItem(com.elvatra.qiankun.community.R.id.message).getActionView();
            assertTrue(messageIcon.performClick());
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
            MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            MessageAcitivityBinding binding = messages.getViewBinding();
            RecyclerView list = binding.listContainer;
            assertTrue(list.isShown());
            // the four fixed conversations (vehicle, interaction, system, service), the server being unreachable
            assertEquals(4, list.getAdapter().getItemCount());
            assertTrue(list.getChildCount() > 0);

            // the toolbar is the screen's action bar: its menu holds "clear all"
            assertNotNull(binding.toolbar.getMenu().findItem(R.id.clear));
            assertTrue(binding.toolbar.getMenu().performIdentifierAction(R.id.clear, 0));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(4, list.getAdapter().getItemCount());
        } finally {
            UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        }
    }
}
