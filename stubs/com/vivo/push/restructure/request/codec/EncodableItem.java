// Stand-in for com.vivo.push.restructure.request.codec.EncodableItem of the vivo push SDK (not served by any
// registry): an item that encodes to text, and the Creator that decodes it.
package com.vivo.push.restructure.request.codec;

public interface EncodableItem {
    String encode();

    interface Creator<T extends EncodableItem> {
        T decode(String encoded);
    }
}
