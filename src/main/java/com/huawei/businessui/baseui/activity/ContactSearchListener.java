/*
 * Feeds search box edits into AbsContactActivity. It records the text before and after each change
 * and filters on a pool thread, narrowing the shown rows when the new text extends the old and
 * searching all contacts otherwise.
 */
package com.huawei.businessui.baseui.activity;

import android.text.TextUtils;
import android.view.View;

import com.huawei.businessui.baseui.utils.EditTextAfterTextChanged;
import com.huawei.businessui.baseui.utils.ViewUtils;
import com.huawei.core.base.utils.ThreadPool;

class ContactSearchListener extends EditTextAfterTextChanged {
    final AbsContactActivity activity;
    private String startText = null;
    private String endText = null;

    public ContactSearchListener(AbsContactActivity absContactActivity) {
        activity = absContactActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Captures the text before the edit, for the comparison in filterContacts.
        startText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        endText = s.toString();
        // Filtering runs on a pool thread with this edit's own texts.
        String oldText = startText;
        // Local copies keep this task tied to this edit's texts, even if later edits overwrite the
        // fields.
        String newText = endText;
        ThreadPool.getInstance().execute(() -> filterContacts(oldText, newText));
        // Clearing the box also hides the keyboard.
        if (endText.length() == 0) {
            activity.hideKeyboard();
        }
    }

    @Override
    public void afterTextChanged(String s) {
        // An empty box hides the result count.
        if (TextUtils.isEmpty(s)) {
            ViewUtils.setVisibility(activity.mResultFoundView, View.GONE);
        }
    }

    /**
     * Re-runs filtering with the last stored texts, on the caller's thread.
     */
    static void forwardTextChanged(ContactSearchListener listener) {
        listener.filterContacts(listener.startText, listener.endText);
    }

    private void filterContacts(String startText, String endText) {
        // 新内容以旧内容开头时在当前显示的联系人中继续筛选，否则在全部联系人中搜索
        if (!endText.equals(startText)) {
            if (endText.startsWith(startText)) {
                activity.setSearchContacts(endText, true);
            } else {
                activity.setSearchContacts(endText, false);
            }
        }
    }
}
