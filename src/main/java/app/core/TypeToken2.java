package app.core;

import com.elvatra.qiankun.common.entity.Image;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the selected-image list that the media selector returns as JSON.
 */
public final class TypeToken2 extends TypeToken<List<Image>> {
}
