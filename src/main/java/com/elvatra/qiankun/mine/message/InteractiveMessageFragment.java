package com.elvatra.qiankun.mine.message;

import com.elvatra.qiankun.base.mvvm.BindingFragment;
import com.elvatra.qiankun.mine.databinding.MineMessageMainBinding;

/**
 * Description: 交互消息Fragment
 */

public final class InteractiveMessageFragment extends BindingFragment<MineMessageMainBinding> {
}
