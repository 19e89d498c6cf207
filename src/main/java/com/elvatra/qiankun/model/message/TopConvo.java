/*
 * Enumerates four fixed conversation categories, each pairing a string id with a title string
 * resource, an icon drawable resource and a sort rank that the getters expose unchanged.
 */
package com.elvatra.qiankun.model.message;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public enum TopConvo {
    /**
     * Sort ranks differ from declaration order: sorting by ascending sort gives VEHICLE (0),
     * INTERACTION (1), SYSTEM (2), SERVICE (3), while values() and ordinal() keep SYSTEM first.
     */
    SYSTEM("0", R.string.message_system, R.mipmap.message_ic_system, 2),
    INTERACTION("1", R.string.message_interaction, R.mipmap.message_ic_interaction, 1),
    VEHICLE("2", R.string.message_vehicle, R.mipmap.message_ic_vehicle, 0),
    SERVICE("3", R.string.message_service, R.mipmap.message_ic_service, 3);

    private final String convoId;

    private final int title;

    private final int icon;

    private final int sort;

    TopConvo(String convoId, @StringRes int title, @DrawableRes int icon, int sort) {
        this.convoId = convoId;
        this.title = title;
        this.icon = icon;
        this.sort = sort;
    }

    public final String getConvoId() {
        return convoId;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getSort() {
        return sort;
    }

    public final int getTitle() {
        return title;
    }
}
