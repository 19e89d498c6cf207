// Stand-in for com.vivo.push.restructure.request.codec.PackableItem of the vivo push SDK (not served by any
// registry): an item that writes its fields into a JsonPacker; its encoding is the packer's JSON array.
package com.vivo.push.restructure.request.codec;

public interface PackableItem extends EncodableItem {
    void writeTo(JsonPacker packer);

    @Override
    default String encode() {
        JsonPacker packer = new JsonPacker();
        writeTo(packer);
        return packer.toJsonString();
    }
}
