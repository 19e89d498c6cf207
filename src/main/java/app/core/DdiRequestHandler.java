package app.core;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;

/**
 * Handles the upload-finished reply of one file: as the flatMap step it settles the upload from
 * the reply, as the consumer it handles the message that reaches the subscriber.
 */
public final class DdiRequestHandler implements Callback2<Object, Object>, Consumer2<Object> {
    public final DdiRequestUtils utils;
    public final String filePath;
    public final boolean success;

    public DdiRequestHandler(DdiRequestUtils utils, String filePath, boolean success) {
        this.utils = utils;
        this.filePath = filePath;
        this.success = success;
    }

    @Override
    public Object apply(Object response) {
        return DdiRequestUtils.handleUpFinishResponse(utils, filePath, success, (String) response);
    }

    @Override
    public void accept(Object message) {
        DdiRequestUtils.handleUpFinishMessage(utils, filePath, message);
    }
}
