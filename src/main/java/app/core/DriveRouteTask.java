/*
 * Runnable that computes a driving route through the RouteCalculator on the calling thread. It
 * posts the outcome to the calculator's handler as a Message. The message carries what 101, arg1
 * 1, the calculator's messageTarget as obj, and a Bundle holding errorCode and the result
 * parcelable.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class DriveRouteTask implements Runnable {
    public final RouteCalculator calculator;
    public final RouteSearch.DriveRouteQuery query;

    @Override
    public final void run() {
        final RouteCalculator calculator = this.calculator;
        Message message = HandlerProvider.get().obtainMessage();
        message.what = 101;
        message.arg1 = 1;
        Bundle bundle = new Bundle();
        DriveRouteResult driveRouteResult = null;

        try {
            driveRouteResult = calculator.calculateDriveRoute(this.query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException exception) {
            bundle.putInt("errorCode", exception.getErrorCode());
            // The finally block still runs after this return, so a failure is also posted, with
            // the AMap error code and a null result.
            return;
        } finally {
            message.obj = calculator.messageTarget;
            bundle.putParcelable("result", driveRouteResult);
            message.setData(bundle);
            calculator.handler.sendMessage(message);
        }
    }

    public DriveRouteTask(RouteCalculator calculator, RouteSearch.DriveRouteQuery query) {
        this.calculator = calculator;
        this.query = query;
    }
}
