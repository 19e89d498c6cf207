/*
 * On click, resets the owning ViewHolder's input area in a fixed order, using the holder's fields
 * and its setActive and dp2px helpers. The margin of 95 and the padding of 105 are dp values
 * converted to pixels.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

// 清空输入框，恢复默认布局和非激活状态
public final class ClickResetListener implements View.OnClickListener {
    public final ViewHolder owner;

    public ClickResetListener(final ViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final ViewHolder ownerHolder = this.owner;
        // Any exception is printed and the remaining steps are skipped, for example layout params
        // that are not RelativeLayout.LayoutParams.
        try {
            // 清空输入
            ownerHolder.input.setText("");
            // 隐藏附加布局
            ownerHolder.extraLayout.setVisibility(View.GONE);
            // 切换到非激活状态
            ownerHolder.setActive(false);

            // 恢复输入容器的左边距
            final RelativeLayout.LayoutParams bgLp =
                    (RelativeLayout.LayoutParams) ownerHolder.inputContainer.getLayoutParams();
            bgLp.leftMargin = ownerHolder.dp2px(95.0f);
            ownerHolder.inputContainer.setLayoutParams(bgLp);

            // 恢复输入框左侧内边距
            ownerHolder.input.setPadding(ownerHolder.dp2px(105.0f), 0, 0, 0);
        } catch (final Exception t) {
            t.printStackTrace();
        }
    }
}
