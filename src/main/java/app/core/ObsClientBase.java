/*
 * Base for the OBS client whose static initializer requests the logger named
 * com.obs.services.ObsClient. hasAclHeader builds the acl header name from the header prefix of
 * the convention that getConvention returns for the given string.
 */
package app.core;

import com.obs.services.model.AuthTypeEnum;

import java.util.Map;
import com.obs.log.LoggerBuilder;

public abstract class ObsClientBase extends ObsServiceBase {
    static {
        LoggerBuilder.getLogger("com.obs.services.ObsClient");
    }

    public final void hasAclHeader(String str, Map map) {
        if (authTypeResolver.resolve(str) == AuthTypeEnum.OBS) {
            map.containsKey(((HeaderConvention) getConvention(str)).headerPrefix().concat("acl"));
            return;
        }
        map.containsKey(((HeaderConvention) getConvention(str)).headerPrefix().concat("acl"));
    }
}
