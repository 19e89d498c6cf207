package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;

/**
 * Maps the registration reply of an upload to the OBS upload of the file (flatMap step of
 * upLogObs).
 */
public final class RegisterMapper implements Callback2<Object, Object> {
    public final DdiRequestUtils utils;
    public final boolean retry;
    public final String filePath;

    public RegisterMapper(DdiRequestUtils utils, boolean retry, String filePath) {
        this.utils = utils;
        this.retry = retry;
        this.filePath = filePath;
    }

    @Override
    public Object apply(Object response) {
        return DdiRequestUtils.handleRegisterResponse(utils, filePath, retry, (String) response);
    }
}
