/*
 * Models one settings-list row and gives it value semantics: two rows are equal when all six
 * fields match. hashCode and toString cover the same fields in the same order, so rows behave as
 * map keys and read clearly in logs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.elvatra.qiankun.digitalkey.bean.SettingID;

/**
 * Immutable row model for a settings list. Only the id is checked for null; hashCode tolerates
 * a null name like the other nullable fields.
 */
public final class SettingItem {
    /**
     * Required; the constructor throws NullPointerException for a null id.
     */
    public final SettingID settingId;
    public final String name;
    public final String description;
    public final Drawable contentImage;
    public final View.OnClickListener clickListener;
    public final boolean completed;

    public SettingItem(SettingID id, String name, String description, Drawable contentImageSrc,
                   View.OnClickListener clickListener, boolean completed) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.settingId = id;
        this.name = name;
        this.description = description;
        this.contentImage = contentImageSrc;
        this.clickListener = clickListener;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingItem)) {
            return false;
        }
        SettingItem other = (SettingItem) obj;


        // Ids are compared by reference rather than with equals, which presumes each SettingID
        // value is a single shared instance.
        if (this.settingId != other.settingId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, matching the
        // null-to-0 handling in hashCode.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentImage, other.contentImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickListener, other.clickListener)) {
            return false;
        }
        return completed == other.completed;
    }

    @Override
    public int hashCode() {
        // No null guard here; the constructor already rejects a null id.
        int result = settingId.hashCode();


        // Like the fields below, name is null-guarded and contributes 0 when null.
        result = 31 * result + (name == null ? 0 : name.hashCode());



        result = 31 * result + (description == null ? 0 : description.hashCode());


        result = 31 * result + (contentImage == null ? 0 : contentImage.hashCode());


        result = 31 * result + (clickListener == null ? 0 : clickListener.hashCode());


        // Example: with all four nullable fields null and completed true, the result is
        // settingId.hashCode() * 31^5 + 1.
        result = 31 * result + (completed ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();


        // Labels follow the constructor parameter names, so the output reads "Setting(id=...,
        // contentImageSrc=...)" rather than the class and field names.
        sb.append("Setting(id=");
        sb.append(settingId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", contentImageSrc=");
        sb.append(contentImage);
        sb.append(", clickListener=");
        sb.append(clickListener);
        sb.append(", completed=");
        sb.append(completed);
        sb.append(")");

        return sb.toString();
    }

}
