package com.huawei.core.base.utils;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.huawei.businessui.baseui.utils.glide.BlurBitmapUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps taken from the system: a contact's photo, and a blurred, tinted picture of a view.
 */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * The photo of the contact with this id from the contacts provider, or null when the contact
     * has none or it cannot be read.
     */
    public static Bitmap getContactPhoto(int contactId) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(
            Utils.getApp().getContentResolver(), contactUri)) {
            return input == null ? null : BitmapFactory.decodeStream(input);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * What the view shows, covered with the colour and blurred with the given radius (as the blur
     * script takes it, up to 25).
     */
    public static Bitmap gaussianBlur(View view, int color, float radius) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.drawColor(color);
        Bitmap blurred = BlurBitmapUtil.instance().blurBitmap(view.getContext(), bitmap, radius,
            bitmap.getWidth(), bitmap.getHeight());
        return blurred == null ? bitmap : blurred;
    }
}
