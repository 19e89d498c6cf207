/*
 * Holds one push configuration record and moves it through JsonPacker. The packer constructor
 * reads packageName, type, timeoutSeconds and priority in the same order that writeTo writes them,
 * which keeps the two in step.
 */
package com.vivo.push.restructure.request.items;

import com.vivo.push.restructure.PushContextHolder;
import com.vivo.push.restructure.request.codec.JsonPacker;
import com.vivo.push.restructure.request.codec.PackableItem;

import org.json.JSONException;

public final class PushConfigItem implements PackableItem {

    public static final Creator<PushConfigItem> CREATOR = new ItemCreator();

    private String packageName;

    private int type;

    private long timeoutSeconds;

    private int priority;

    public PushConfigItem(int pushType, int pushPriorityBizType) {
        packageName = PushContextHolder.getInstance().getContext().getPackageName();
        type = pushType;
        // Fixed at 360 for each locally built item; only an item read from a packer can carry
        // another value.
        timeoutSeconds = 360;
        priority = pushPriorityBizType;
    }

    public PushConfigItem(JsonPacker packer) {
        try {
            packageName = packer.readString();
            type = packer.readInt();
            timeoutSeconds = packer.readLong();
            priority = packer.readInt();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeTo(JsonPacker packer) {
        packer.writeString(packageName);
        packer.writeInt(type);
        packer.writeLong(timeoutSeconds);
        packer.writeInt(priority);
    }
}
