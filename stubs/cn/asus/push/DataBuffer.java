// Stand-in for cn.asus.push.DataBuffer of the ASUS push SDK (not served by any registry): the parcel a push call
// carries, a string (b) then a bundle (c), written in the order the app's ParcelCreator reads them back.
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataBuffer implements Parcelable {
    public String b;
    public Bundle c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeBundle(c);
    }
}
