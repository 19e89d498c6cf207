/*
 * Text-change function for the topic search box. Each edit resets the activity to page 1 and
 * searches topics with the new text.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.text.Editable;

import com.elvatra.qiankun.community.topic.SelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicSearchTextListener extends Lambda implements Function1 {

	final SelectActivity selectActivity;

	@Override
	public Object invoke(Object o) {
		invoke((Editable) o);
		return Unit.INSTANCE;
	}

	public final void invoke(Editable it) {
		this.selectActivity.page = 1;
		// String.valueOf turns a null Editable into the text "null".
		this.selectActivity.searchTopics(String.valueOf(it));
	}

	public TopicSearchTextListener(SelectActivity selectActivity) {
		super(1);
		this.selectActivity = selectActivity;
	}
}
