/*
 * Glide ModelLoader that adapts two kinds of model to a delegate loader, selected by modelType: 0
 * for string paths and any other value for java.net.URL. Paths are turned into a Uri before
 * delegation, and URLs are wrapped in a GlideUrl.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class UriOrUrlResourceLoader implements ModelLoader {

   public final int modelType;

   public final ModelLoader delegate;

   public UriOrUrlResourceLoader(ModelLoader delegate, int modelType) {
      this.modelType = modelType;
      this.delegate = delegate;
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      int modelType = this.modelType;
      ModelLoader loader = this.delegate;
      ModelLoader.LoadData result;
      Uri uri;
      switch(modelType) {
      case 0:
         uri = null;
         String path = (String)model;
         // Null or empty paths leave uri null, so no load data is built for them.
         if (!TextUtils.isEmpty(path)) {
            if (path.charAt(0) == '/') {
               uri = Uri.fromFile(new File(path));
            } else {
               Uri parsed = Uri.parse(path);
               uri = parsed;
               if (parsed.getScheme() == null) {
                  uri = Uri.fromFile(new File(path));
               }
            }
         }

         // A null result is returned when the delegate cannot handle the Uri.
         if (uri == null || !loader.handles(uri)) {
            result = null;
            break;
         }

         result = loader.buildLoadData(uri, width, height, options);
         break;
      default:
         result = loader.buildLoadData(new GlideUrl((URL)model), width, height, options);
      }

      return result;
   }

   @Override
   public final boolean handles(Object model) {
      switch(this.modelType) {
      case 0:
         String path = (String)model;
         return true;
      default:
         URL url = (URL)model;
         return true;
      }
   }
}
