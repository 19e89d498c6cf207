// Stand-in for com.vivo.push.restructure.request.items.ItemCreator of the vivo push SDK (not served by any
// registry): decodes a push configuration item from its JSON array.
package com.vivo.push.restructure.request.items;

import com.vivo.push.restructure.request.codec.EncodableItem;
import com.vivo.push.restructure.request.codec.JsonPacker;

import org.json.JSONException;

public class ItemCreator implements EncodableItem.Creator<PushConfigItem> {
    @Override
    public PushConfigItem decode(String encoded) {
        try {
            return new PushConfigItem(new JsonPacker(encoded));
        } catch (JSONException e) {
            return null;
        }
    }
}
