/*
 * Handles two activity results for the add-authorize screen in one class, chosen by kind. Kind 0
 * closes the activity when the launched activity reports success. Any other kind takes a picked
 * contact's content uri and reads the display name and first phone number through two
 * content-resolver queries. It then writes them into the name and phone inputs. Both cursors are
 * closed on every path, including when a read throws.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.mine.databinding.MineVehicleAddAuthorizeBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.io.CloseableKt;

public final class ContactPickResultCallback implements ActivityResultCallback {

    // 0 handles an activity result, anything else a picked contact uri
    public final int kind;
    public final AddAuthorizeActivity activity;

    public ContactPickResultCallback(AddAuthorizeActivity addAuthorizeActivity, int kind) {
        this.kind = kind;
        this.activity = addAuthorizeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                int i = AddAuthorizeActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // -1 is Activity.RESULT_OK; a canceled or any other result leaves the screen open.
                if (((ActivityResult) obj).getResultCode() == -1) {
                    this.activity.finish();
                    break;
                }
                break;
            default:
                Uri uri = (Uri) obj;
                int i2 = AddAuthorizeActivity.defaultSelection;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null uri does nothing.
                if (uri != null) {
                    Cursor cursor = this.activity.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            // An empty contact cursor leaves the inputs untouched.
                            if (cursor.moveToFirst()) {
                                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                                // A contact without any phone number is skipped entirely, so the
                                // name is not filled in either.
                                if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                                    // Looks up phone rows whose contact_id equals the picked
                                    // contact's _id. Only the first row is read, so a contact with
                                    // several numbers fills in whichever row the provider returns
                                    // first.
                                    Cursor phoneCursor = this.activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{cursor.getString(cursor.getColumnIndex("_id"))}, null);
                                    if (phoneCursor != null) {
                                        try {
                                            if (phoneCursor.moveToFirst()) {
                                                // data1 is the column that holds the number in phone
                                                // data rows.
                                                String phone = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                                                MineVehicleAddAuthorizeBinding viewBinding = this.activity.getViewBinding();
                                                // With a null binding the name and phone read above
                                                // are dropped.
                                                if (viewBinding != null) {
                                                    viewBinding.idInputName.setText(name);
                                                    viewBinding.idInputPhone.setText(phone);
                                                }
                                            }
                                        } catch (Throwable th) {
                                            // Rethrowing inside the inner try closes the phone
                                            // cursor with the original error attached before it
                                            // propagates.
                                            try {
                                                throw th;
                                            } catch (Throwable th2) {
                                                CloseableKt.closeFinally(phoneCursor, th);
                                                throw th2;
                                            }
                                        }
                                        // Normal path: the phone cursor is closed before the outer
                                        // contact cursor.
                                        CloseableKt.closeFinally(phoneCursor, null);
                                    }
                                }
                            }
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(cursor, th3);
                                throw th4;
                            }
                        }
                        // Closes the contact cursor once both reads have finished or been skipped.
                        CloseableKt.closeFinally(cursor, null);
                    }
                    break;
                }
                break;
        }
    }
}
