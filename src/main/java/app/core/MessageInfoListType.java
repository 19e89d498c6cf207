/*
 * Gson type token that carries List<? extends MessageInfo> for generic JSON conversion.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.elvatra.qiankun.model.message.MessageInfo;

import java.util.List;

public final class MessageInfoListType extends TypeToken<List<? extends MessageInfo>> {
}
