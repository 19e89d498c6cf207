/*
 * Glide data fetcher whose behaviour is chosen by dataType: type 0 reads a File into a ByteBuffer,
 * and any other type hands the stored object to the callback unchanged. getDataClass, loadData and
 * getDataSource all switch on the same dataType, so the declared class matches what loadData
 * delivers. Every case reports a local data source, and cleanup and cancel do nothing.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.data.DataFetcher;

public final class ByteBufferFileFetcher implements DataFetcher {
   public final int dataType;
   public final Object data;

   public ByteBufferFileFetcher(Object data, int dataType) {
      this.dataType = dataType;
      this.data = data;
   }

   @Override
   public void cleanup() {
   }

   // Type 0 reads a File into a ByteBuffer; any other type hands back the wrapped object.
   @Override
   public Class getDataClass() {
      switch(this.dataType) {
      case 0:
         return ByteBuffer.class;
      default:
         return this.data.getClass();
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public void loadData(Priority priority, DataCallback callback) {
      int type = this.dataType;
      Object source = this.data;
      switch(type) {
      case 0:
         try {
            // Type 0 expects the stored object to be a File; the cast is not inside the
            // IOException handler.
            callback.onDataReady(ByteBufferUtil.fromFile((File)source));
         } catch (IOException e) {
            Log.isLoggable("ByteBufferFileLoader", 3);
            // Read errors are passed to the callback instead of being thrown.
            callback.onLoadFailed(e);
         }
         break;
      default:
         callback.onDataReady(source);
      }

   }

   @Override
   public DataSource getDataSource() {
      switch(this.dataType) {
      case 0:
         return DataSource.LOCAL;
      default:
         return DataSource.LOCAL;
      }
   }
}
