package app.core;

import com.google.gson.reflect.TypeToken;
import com.elvatra.qiankun.model.mine.bonus.AccountBonus;

import java.util.List;

/**
 * Subclassing keeps List<AccountBonus> available at runtime for Gson (bonus detail list).
 */
public final class BonusDetailTypeToken extends TypeToken<List<AccountBonus>> {
}
