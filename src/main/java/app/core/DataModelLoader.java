/*
 * Serves as a Glide ModelLoader for three model kinds, chosen by mode: 0 for byte arrays, 1 for
 * data URLs, and any other value for files. Each load uses an ObjectKey over the model as its
 * cache key. Its fetcher is built with the payload passed in, which must be the converter, decoder
 * or opener matching the mode.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

public final class DataModelLoader implements ModelLoader {
    public final int mode;
    public final Object payload;

    public DataModelLoader(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object data, int width, int height, Options options) {
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                return new ModelLoader.LoadData(new ObjectKey(data), new ByteArrayFetcher((byte[]) data, (ByteArrayLoader.Converter) payload));
            case 1:
                // The model is turned into a string, so any object whose text is a data URL works
                // here.
                return new ModelLoader.LoadData(new ObjectKey(data), new ModeFetcher(0, data.toString(), (DataUrlLoader.DataDecoder) payload));
            default:
                File file = (File) data;
                return new ModelLoader.LoadData(new ObjectKey(file), new ModeFetcher(1, file, (FileLoader.FileOpener) payload));
        }
    }

    @Override
    public final boolean handles(Object source) {
        switch (this.mode) {
            case 0:
                byte[] bytes = (byte[]) source;
                // The byte-array and file loaders accept every model of their type; a model of the
                // wrong type throws ClassCastException.
                return true;
            case 1:
                // Only image data URLs qualify: "data:image/png;base64,..." is handled, while
                // "data:text/plain,..." is not.
                return source.toString().startsWith("data:image");
            default:
                File file = (File) source;
                return true;
        }
    }
}
