package app.core;

import com.elvatra.qiankun.common.entity.Image;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the picked-image list that the media picker returns as JSON.
 */
public final class ImageListTypeToken extends TypeToken<ArrayList<Image>> {
}
