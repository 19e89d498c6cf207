/*
 * Starts camera capture from the album screen as a no-argument Kotlin function, passing the
 * activity's getBind_2 value to AlbumHelper and relaying the resulting image to an activity-result
 * callback.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.AlbumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TakePhotoAction extends Lambda implements Function0 {
	final AlbumActivity albumActivity;
	final ActivityResultCallback<Image> takeCallback;

	@Override
	public Object invoke() {
		// The Function0 entry point starts the capture and returns Unit; the image arrives later
		// through the callback, not as the return value.
		invoke2();
		return Unit.INSTANCE;
	}

	public final void invoke2() {
		takePhoto();
	}

	public TakePhotoAction(AlbumActivity albumActivity, ActivityResultCallback<Image> activityResultCallback) {
		super(0);
		this.albumActivity = albumActivity;
		this.takeCallback = activityResultCallback;
	}

	private void takePhoto() {
		// The taken picture, or null for a cancelled capture, goes to the callback.
		AlbumHelper.INSTANCE.takePicture(this.albumActivity.getBind_2(), image -> {
			this.takeCallback.onActivityResult(image);
			return Unit.INSTANCE;
		});
	}
}
