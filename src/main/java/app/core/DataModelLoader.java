package app.core;

import java.io.File;

/**
 * One loader for three model kinds chosen by mode: 0 byte arrays, 1 data URLs, any other value
 * files; payload must be the matching helper.
 */
public final class DataModelLoader implements DataLoader {
    public final int mode;
    public final Object payload;

    public DataModelLoader(Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final LoadResult buildLoadData(Object data, int width, int height, LoaderOptions options) {
        Object payload = this.payload;
        switch (this.mode) {
            case 0:
                return new LoadResult(new ModelKey(data), new ByteArrayFetcher((byte[]) data, (ByteArrayConverter) payload));
            case 1:
                return new LoadResult(new ModelKey(data), new ModeFetcher(0, data.toString(), (DataUrlDecoder) payload));
            default:
                // Width, height and options are ignored in every mode.
                File file = (File) data;
                return new LoadResult(new ModelKey(file), new ModeFetcher(1, file, (FileOpener) payload));
        }
    }

    @Override
    public final boolean handles(Object source) {
        switch (this.mode) {
            case 0:
                byte[] bytes = (byte[]) source;
                return true;
            case 1:
                // Only strings starting with "data:image" are accepted; byte arrays and files
                // always are.
                return source.toString().startsWith("data:image");
            default:
                File file = (File) source;
                return true;
        }
    }
}
