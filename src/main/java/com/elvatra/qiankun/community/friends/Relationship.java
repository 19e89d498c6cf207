/*
 * The four follow states between the signed-in user and another user, packed into a two-bit value
 * from 0 to 3. Each state carries the string and icon resource for the follow button. inv switches
 * the signed-in user's follow on or off by stepping the value by one and mapping it back through
 * RelationshipCompanion.fromValue.
 */
package com.elvatra.qiankun.community.friends;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.elvatra.qiankun.base.R;

import app.core.RelationshipCompanion;

public enum Relationship {
    NONE(0, R.string.friends_follow, R.mipmap.ic_add),
    FOLLOWED(1, R.string.friends_followed, R.mipmap.ic_followed),
    FOLLOWER(2, R.string.friends_follow_back, R.mipmap.ic_followed),
    MUTUAL(3, R.string.friends_follow_each_other, R.mipmap.icon_follow_each_other);

    public static final RelationshipCompanion Companion = new RelationshipCompanion();

    private final int icon;
    private final int text;
    private final int value;

    Relationship(int value, @StringRes int text, @DrawableRes int icon) {
        this.value = value;
        this.text = text;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getText() {
        return this.text;
    }

    public final int getValue() {
        return this.value;
    }

    // Toggles the followed bit while keeping the follower bit.
    public final Relationship inv() {
        int newValue;
        // Followed states step down and others step up: NONE 0 becomes 1, FOLLOWED 1 becomes 0,
        // FOLLOWER 2 becomes MUTUAL 3, and MUTUAL 3 becomes FOLLOWER 2.
        if (isFollowed()) {
            RelationshipCompanion companion = Companion;
            newValue = this.value - 1;
            companion.getClass();
        } else {
            RelationshipCompanion companion2 = Companion;
            newValue = this.value + 1;
            companion2.getClass();
        }
        return RelationshipCompanion.fromValue(newValue);
    }

    // Bit 0 marks FOLLOWED, bit 1 marks FOLLOWER.
    public final boolean isFollowed() {
        return (this.value & 1) == 1;
    }

    public final boolean isFollower() {
        // Shifting right drops bit 0 before masking: MUTUAL 3 gives 1, so true, and FOLLOWED 1
        // gives 0, so false.
        return ((this.value >> 1) & 1) == 1;
    }
}
