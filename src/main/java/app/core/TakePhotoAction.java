package app.core;

import androidx.activity.result.ActivityResultCallback;

import com.elvatra.qiankun.common.entity.Image;
import com.elvatra.qiankun.media.AlbumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that opens the photo capture and delivers the image to the given callback.
 */
public final class TakePhotoAction extends Lambda implements Function0 {
	final AlbumActivity albumActivity;
	final ActivityResultCallback<Image> takeCallback;

	@Override
	public Object invoke() {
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
		// Arguments 1, null and 8 are passed through unchanged to takeMedia.
		AppHelper.takeMedia(this.albumActivity.getBind_2(), this.takeCallback, 1, null, 8);
	}
}
