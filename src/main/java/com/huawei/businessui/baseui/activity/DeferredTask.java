package com.huawei.businessui.baseui.activity;

/**
 * 按kind分发到对应页面执行的任务
 *
 */
public final class DeferredTask implements Runnable
{
	public final int kind;

	public final Object target;

	public DeferredTask(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run()
	{
		// Kind 0 forwards to ContactSearchListener; every other value is treated as a
		// ZoomImageActivity target, so a wrong kind fails with a ClassCastException.
		switch (kind) {
		case 0:
			ContactSearchListener.forwardTextChanged((ContactSearchListener) target);
			break;
		default:
			ZoomImageActivity.onReplaceReady((ZoomImageActivity) target);
			break;
		}
	}
}
