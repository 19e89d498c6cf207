/*
 * Sends a track's segments to a Handler in index order as they arrive, then reports the whole
 * route. Each segment found in pointsByIndex, starting at nextIndex, is sent as message 100 and
 * its points are appended to points. The first missing index stops the call, so a later call
 * resumes from there. Once nextIndex passes endIndex, message 101 carries the summed distance and
 * segmentCount, or message 102 reports a failure if pendingCount is zero.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TrackRouteProcessor {
	public HashMap pointsByIndex;
	public int endIndex;
	public int pendingCount;
	public int lineId;
	public int segmentCount;
	public int nextIndex;
	public ArrayList points;

	public final void sendTrackMessages(Handler handler) {
		// currentIndex and nextIndex advance together, so arg1 of each message 100 is that
		// segment's own index.
		int currentIndex = nextIndex;
		while (true) {
			int lineID = lineId;
			ArrayList points = this.points;
			if (currentIndex <= endIndex) {
				Integer key = Integer.valueOf(currentIndex);
				List list = (List) pointsByIndex.get(key);
				if (list != null) {
					points.addAll(list);
					Message message = handler.obtainMessage();
					message.obj = list;
					message.what = 100;
					message.arg1 = nextIndex;
					Bundle bundle = new Bundle();
					bundle.putInt("lineID", lineID);
					message.setData(bundle);
					handler.sendMessage(message);
					nextIndex++;
					pendingCount++;
					currentIndex++;
				} else {
					return;
				}
			} else {
				int i = nextIndex;
				// The final report is sent only when every index up to endIndex has been sent.
				if (i == 1 + endIndex) {
					int count = pendingCount;
					if (count > 0) {
						// The distance is the sum of straight-line distances between consecutive
						// points, cut to int after each addition, and the sum stops at the first
						// null point. Example: legs 10.6 and 20.7 give (int)10.6=10, then
						// (int)(20.7+10)=30.
						int totalDistance = 0;
						if (points != null && points.size() != 0) {

							int size = points.size();
							int pointIndex = 0;
							int distanceSum = 0;
							while (true) {
								int lastIndex = size - 1;
								if (pointIndex >= lastIndex) {
									break;
								}
								LatLng latLng = (LatLng) points.get(pointIndex);
								LatLng latLong2 = (LatLng) points.get(pointIndex + 1);
								if (latLng == null || latLong2 == null) {
									break;
								}

								float calculateLineDistance = AMapUtils.calculateLineDistance(latLng, latLong2);
								pointIndex++;
								distanceSum = (int) (calculateLineDistance + distanceSum);
							}
							totalDistance = distanceSum;
						}
						Message message2 = handler.obtainMessage();
						message2.obj = points;
						message2.what = 101;
						message2.arg1 = totalDistance;
						message2.arg2 = segmentCount;
						Bundle bundle2 = new Bundle();
						bundle2.putInt("lineID", lineID);
						message2.setData(bundle2);
						handler.sendMessage(message2);
						return;
					}
					// A pendingCount of zero means no segment was delivered, so the failure text
					// (too few points or points too close) goes out as message 102.
					sendFailure(handler, lineID, "轨迹点太少或距离太近,轨迹纠偏失败");
					return;
				}
				return;
			}
		}
	}

	// Message 102 carries the failure text in obj and the line id in the data bundle.
	private static void sendFailure(Handler handler, int lineID, String error) {
		Message message = handler.obtainMessage();
		message.obj = error;
		message.what = 102;
		Bundle bundle = new Bundle();
		bundle.putInt("lineID", lineID);
		message.setData(bundle);
		handler.sendMessage(message);
	}
}
