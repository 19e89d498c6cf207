/*
 * Rebuilds parcelable objects of eight types from a Parcel, with the kind passed to the
 * constructor picking the type for both createFromParcel and newArray. Kind 0 reads its two fields
 * here, and kinds 1 to 6 delegate to each type's Parcel constructor. Every other kind builds the
 * last type, so each creator instance must be built with the kind of the type it serves.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.SuperGroupObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;

/**
 * Parcelable creator shared by several parcelable types, selected by kind.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

  public ParcelCreator(int kind) {
      this.kind = kind;
  }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (kind) {
          // The string is read before the bundle, so the writing side must write them in that same
          // order or the reads misalign.
          case 0: DataBuffer buffer = new DataBuffer();
              buffer.b = parcel.readString();
              buffer.c = parcel.readBundle();
              return buffer;
          case 1: return new ImageObject(parcel);
          case 2: return new MediaObject(parcel);
          case 3: return new MultiImageObject(parcel);
          case 4: return new SuperGroupObject(parcel);
          case 5: return new TextObject(parcel);
          case 6: return new VideoSourceObject(parcel);
          // Any kind above 6, or a negative kind, lands here.
          default: return new WebpageObject(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Uses the same kind mapping as createFromParcel, so the arrays hold the type being created;
      // size comes from the caller.
      switch (kind) {
          case 0: return new DataBuffer[size];
          case 1: return new ImageObject[size];
          case 2: return new MediaObject[size];
          case 3: return new MultiImageObject[size];
          case 4: return new SuperGroupObject[size];
          case 5: return new TextObject[size];
          case 6: return new VideoSourceObject[size];
          default: return new WebpageObject[size];
      }
   }

}
