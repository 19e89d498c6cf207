/*
 * Captures the generic type List<? extends AccountBonus> for Gson deserialization.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.elvatra.qiankun.model.mine.bonus.AccountBonus;

import java.util.List;

public final class AccountBonusListType extends TypeToken<List<? extends AccountBonus>> {
}
