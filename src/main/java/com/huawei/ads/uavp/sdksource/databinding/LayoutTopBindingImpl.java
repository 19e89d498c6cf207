/*
 * Binds the top panel layout, a FrameLayout root that includes a task tag sub-layout and a select
 * destination sub-layout, to a TopPanelLayout host and three more variables. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the host's LiveData values and observes them in slots 2 to 6, then
 * writes only the views whose inputs changed. The root's clickability and background and the
 * visibility of both includes are derived from those values. Variables are passed down to the
 * includes before their own pending bindings run.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.huawei.ads.embed.ViewBindingIds;
import com.huawei.ads.embed.BindingAdapterUtil;
import com.huawei.ads.location.constant.UavpPageState;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.releaseadssdk.R;

public class LayoutTopBindingImpl extends LayoutTopBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts(3);
		// Index 0, the root, includes two layouts whose bindings land at array indexes 1 and 2,
		// which the private constructor casts to the two included binding types.
		sIncludes.setIncludes(0, new String[]{"component_task_tag", "component_select_destination"}, new int[]{1, 2}, new int[]{R.layout.component_task_tag, R.layout.component_select_destination});
		sViewsWithIds = null;
	}
	/**
	 * Pending-work bits: 0x1 to 0x40 match local field ids 0 to 6, 0x80 to 0x400 the four
	 * variables, and 0x800 a full invalidation; the starting -1 is replaced by the constructor's
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public LayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Seven local fields are reserved, one for each source that onFieldChange handles.
		super(bindingComponent, root, 7
				, (FrameLayout) bindings[0], (ComponentSelectDestinationBinding) bindings[2], (ComponentTaskTagBinding) bindings[1]
		);
		this.flRoot.setTag(null);
		// Linking each include as a contained binding routes their rebind requests through this
		// binding.
		setContainedBinding(this.selectDestination);
		setContainedBinding(this.taskTag);
		setRootTag(root);
		// Marks everything dirty so that the first executeBindings applies every value.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x800 is part of every input mask that executeBindings tests, so it forces all
			// derived values and view writes to run.
			mDirtyFlags = 0x800L;
		}
		// The includes are invalidated too, because their values depend on variables that this
		// binding pushes to them.
		this.taskTag.invalidateAll();
		this.selectDestination.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (taskTag.hasPendingBindings()) {
			return true;
		}
		if (selectDestination.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (ViewBindingIds.bplHost == variableId) {
			setBplHost((BottomPanelLayout) variable);
		}
		else if (ViewBindingIds.showArBtn == variableId) {
			setShowArBtn((Boolean) variable);
		}
		else if (ViewBindingIds.host == variableId) {
			setHost((TopPanelLayout) variable);
		}
		else if (ViewBindingIds.arBtnClick == variableId) {
			setArBtnClick((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBplHost(@Nullable BottomPanelLayout BplHost) {
		this.mBplHost = BplHost;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(ViewBindingIds.bplHost);
		super.requestRebind();
	}

	@Override
	public void setShowArBtn(boolean ShowArBtn) {
		this.mShowArBtn = ShowArBtn;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(ViewBindingIds.showArBtn);
		super.requestRebind();
	}

	@Override
	public void setHost(@Nullable TopPanelLayout Host) {
		this.mHost = Host;
		synchronized(this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(ViewBindingIds.host);
		super.requestRebind();
	}

	@Override
	public void setArBtnClick(@Nullable View.OnClickListener ArBtnClick) {
		this.mArBtnClick = ArBtnClick;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(ViewBindingIds.arBtnClick);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passes the owner on, so LiveData observed by the includes follows the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		taskTag.setLifecycleOwner(lifecycleOwner);
		selectDestination.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeSelectDestination((ComponentSelectDestinationBinding) object, fieldId);
			case 1 :
				return onChangeTaskTag((ComponentTaskTagBinding) object, fieldId);
			case 2 :
				return onChangeHostShowSearchFavoriteView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onChangeHostUavpPageState((com.huawei.ads.uavp.sdksource.base.MainLiveData<com.huawei.ads.location.constant.UavpPageState>) object, fieldId);
			case 4 :
				return onChangeHostShowSelectDestinationLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeHostShowTaskTagView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 6 :
				return onChangeHostIsVpdState((com.huawei.ads.uavp.sdksource.base.MainLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object change (_all) marks this dirty; each handler returns true exactly when
	 * it set its bit.
	 */
	private boolean onChangeSelectDestination(ComponentSelectDestinationBinding SelectDestination, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTaskTag(ComponentTaskTagBinding TaskTag, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHostShowSearchFavoriteView(LiveData<Boolean> HostShowSearchFavoriteView, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHostUavpPageState(MainLiveData<UavpPageState> HostUavpPageState, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHostShowSelectDestinationLayout(LiveData<Boolean> HostShowSelectDestinationLayout, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHostShowTaskTagView(LiveData<Boolean> HostShowTaskTagView, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHostIsVpdState(MainLiveData<Boolean> HostIsVpdState, int fieldId) {
		if (fieldId == ViewBindingIds._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Takes and clears the bits under the lock, so changes that arrive during the rebind set
		// fresh bits for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Variables are copied to locals once, so the whole pass sees one consistent set.
		BottomPanelLayout bplHost = mBplHost;
		boolean showArBtn = mShowArBtn;
		TopPanelLayout host = mHost;
		View.OnClickListener arBtnClick = mArBtnClick;
		UavpPageState hostUavpPageStateGet = null;
		boolean showSearchFavoriteView;
		boolean showSelectDestinationLayout;
		LiveData<Boolean> hostShowTaskTagView;
		Boolean hostShowTaskTagViewGet;
		boolean showTaskTagView;

		// 0xa7c covers the full-invalidate bit, the host bit and the host LiveData bits 0x4 to
		// 0x40; without any of them no host value is read.
		if ((dirtyFlags & 0xa7cL) != 0) {
				if ((dirtyFlags & 0xa24L) != 0) {
						LiveData<Boolean> hostShowSearchFavoriteView = null;
						if(host != null) {
							hostShowSearchFavoriteView = host.getShowSearchFavoriteView();
						}
						// Observes the current LiveData in slot 2 in place of any earlier one, so
						// its later changes come back through onFieldChange.
						updateLiveDataRegistration(2, hostShowSearchFavoriteView);
						// safeUnbox turns a null LiveData or a null value into false.
						showSearchFavoriteView = ViewDataBinding.safeUnbox(hostShowSearchFavoriteView != null ? hostShowSearchFavoriteView.getValue() : null);
						// Bits at 0x1000 and above record which branch was taken, so the steps
						// below know which further values to read.
						if(showSearchFavoriteView) {
								dirtyFlags |= 0x8000L;
						}
						else {
								dirtyFlags |= 0x4000L;
						}
				}
				else {
						showSearchFavoriteView = false;
				}
				// 0xa58 covers the inputs of the select destination visibility: full invalidate,
				// host, isVpdState, showSelectDestinationLayout and page state.
				if ((dirtyFlags & 0xa58L) != 0) {
						LiveData<Boolean> hostShowSelectDestinationLayout = null;
						if(host != null) {
							hostShowSelectDestinationLayout = host.getShowSelectDestinationLayout();
						}
						updateLiveDataRegistration(4, hostShowSelectDestinationLayout);
						showSelectDestinationLayout = ViewDataBinding.safeUnbox(hostShowSelectDestinationLayout != null ? hostShowSelectDestinationLayout.getValue() : null);
						if(showSelectDestinationLayout) {
								dirtyFlags |= 0x800000L;
						}
						else {
								dirtyFlags |= 0x400000L;
						}
				}
				else {
						showSelectDestinationLayout = false;
				}
				// 0xa28 covers full invalidate, host, showTaskTagView and page state, the inputs
				// of the task tag visibility.
				if ((dirtyFlags & 0xa28L) != 0) {
						if(host != null) {
							hostShowTaskTagView = host.getShowTaskTagView();
						}
						else {
							hostShowTaskTagView = null;
						}
						updateLiveDataRegistration(5, hostShowTaskTagView);
						if (hostShowTaskTagView != null) {
							hostShowTaskTagViewGet = hostShowTaskTagView.getValue();
						}
						else {
							hostShowTaskTagViewGet = null;
						}
						showTaskTagView = ViewDataBinding.safeUnbox(hostShowTaskTagViewGet);
						if(showTaskTagView) {
								dirtyFlags |= 0x200000L;
						}
						else {
								dirtyFlags |= 0x100000L;
						}
				}
				else {
						hostShowTaskTagView = null;
						hostShowTaskTagViewGet = null;
						showTaskTagView = false;
				}
		}
		else {
				hostShowTaskTagView = null;
				hostShowTaskTagViewGet = null;
				showSearchFavoriteView = false;
				showSelectDestinationLayout = false;
				showTaskTagView = false;
		}

		// the root is clickable and white only while the search favorite view shows without the task tag view
		boolean hasTask;
		// Example: with the favorite view shown, 0x8000 is set and the task tag flag is read
		// again; if it is false, hasTask is true, and the 0xa24 block picks white and makes the
		// root clickable.
		if ((dirtyFlags & 0x8000L) != 0) {
				if(host != null) {
					hostShowTaskTagView = host.getShowTaskTagView();
				}
				updateLiveDataRegistration(5, hostShowTaskTagView);
				// If the host has no LiveData, the value falls back to the one read above.
				showTaskTagView = ViewDataBinding.safeUnbox(hostShowTaskTagView != null ? hostShowTaskTagView.getValue() : hostShowTaskTagViewGet);
				if ((dirtyFlags & 0xa28L) != 0) {
						dirtyFlags |= showTaskTagView ? 0x200000L : 0x100000L;
				}
				hasTask = !showTaskTagView;
		}
		else {
				hasTask = false;
		}

		boolean hostIsVpdStateGet;
		// isVpdState is read only when showSelectDestinationLayout is true (bit 0x800000), the
		// only case where it is used.
		if ((dirtyFlags & 0x800000L) != 0) {
				LiveData<Boolean> hostIsVpdState = null;
				if(host != null) {
					hostIsVpdState = host.isVpdState();
				}
				updateLiveDataRegistration(6, hostIsVpdState);
				hostIsVpdStateGet = ViewDataBinding.safeUnbox(hostIsVpdState != null ? hostIsVpdState.getValue() : null);
		}
		else {
				hostIsVpdStateGet = false;
		}

		int flRootAndroidColorWhiteFlRootAndroidColorTransl;
		if ((dirtyFlags & 0xa24L) != 0) {
				if(!showSearchFavoriteView) {
					hasTask = false;
				}
				// The white or translucent color is resolved from resources through the root view.
				dirtyFlags |= hasTask ? 0x80000L : 0x40000L;
				if(hasTask) {
					flRootAndroidColorWhiteFlRootAndroidColorTransl = getColorFromResource(flRoot, R.color.white);
				}
				else {
					flRootAndroidColorWhiteFlRootAndroidColorTransl = getColorFromResource(flRoot, R.color.translucent);
				}
		}
		else {
				hasTask = false;
				// This 0 is never applied, because the background write at the end is guarded by
				// the same 0xa24 mask.
				flRootAndroidColorWhiteFlRootAndroidColorTransl = 0;
		}

		if ((dirtyFlags & 0xa58L) != 0) {
				// The VPD flag counts only while the select destination layout is requested; when
				// it holds, 0x20000 asks for the page state below.
				if(!showSelectDestinationLayout) {
					hostIsVpdStateGet = false;
				}
				dirtyFlags |= hostIsVpdStateGet ? 0x20000L : 0x10000L;
		}
		else {
				hostIsVpdStateGet = false;
		}

		LiveData<UavpPageState> hostUavpPageState;
		boolean isDefaultPage;
		// The page state is read when the task tag is shown (0x200000) or the VPD case holds
		// (0x20000), the only cases that use isDefaultPage.
		if ((dirtyFlags & 0x220000L) != 0) {
				if(host != null) {
					hostUavpPageState = host.getUavpPageState();
				}
				else {
					hostUavpPageState = null;
				}
				updateLiveDataRegistration(3, hostUavpPageState);
				if(hostUavpPageState != null) {
					hostUavpPageStateGet = hostUavpPageState.getValue();
				}
				isDefaultPage = hostUavpPageStateGet == UavpPageState.DEFAULT;
		}
		else {
				hostUavpPageState = null;
				isDefaultPage = false;
		}

		boolean hasNavi;
		if ((dirtyFlags & 0xa58L) != 0) {
				// hasNavi holds only when the layout is requested, VPD state is on and the page is
				// DEFAULT; otherwise 0x1000 asks for the SVS_PATH_PLAN_PAGE check.
				hasNavi = hostIsVpdStateGet ? isDefaultPage : false;
				if(hasNavi) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
		}
		else {
				hasNavi = false;
		}

		long taskTagDirtyFlags = dirtyFlags & 0xa28L;
		// the task tag shows only on the default page
		if (taskTagDirtyFlags == 0 || !showTaskTagView) {
				isDefaultPage = false;
		}

		boolean showSelectDestination;
		if ((dirtyFlags & 0x1000L) != 0) {
				if(host != null) {
					hostUavpPageState = host.getUavpPageState();
				}
				updateLiveDataRegistration(3, hostUavpPageState);
				// A null LiveData here falls back to the page state read earlier, which may itself
				// be null.
				showSelectDestination = (hostUavpPageState != null ? hostUavpPageState.getValue() : hostUavpPageStateGet) == UavpPageState.SVS_PATH_PLAN_PAGE;
		}
		else {
				showSelectDestination = false;
		}

		long selectDestinationDirtyFlags = dirtyFlags & 0xa58L;
		// Visible when hasNavi holds or the page is SVS_PATH_PLAN_PAGE. Example: layout requested,
		// VPD true and page DEFAULT give 0x800000, then 0x20000 and isDefaultPage true, so hasNavi
		// is true and the view is visible.
		if (selectDestinationDirtyFlags != 0) {
				if(hasNavi) {
					showSelectDestination = true;
				}
		}
		else {
				showSelectDestination = false;
		}

		// Views are written only when their inputs changed, so an update to one variable leaves
		// unrelated views untouched.
		if ((dirtyFlags & 0xa24L) != 0) {
				this.flRoot.setClickable(hasTask);
				ViewBindingAdapter.setBackground(this.flRoot, Converters.convertColorToDrawable(flRootAndroidColorWhiteFlRootAndroidColorTransl));
		}
		if (selectDestinationDirtyFlags != 0) {
				BindingAdapterUtil.setVisibleGone(selectDestination.getRoot(), showSelectDestination);
		}
		// The host goes to both includes; the other three variables go only to select destination,
		// each on its own bit or full invalidation.
		if ((dirtyFlags & 0xa00L) != 0) {
				selectDestination.setHost(host);
				taskTag.setHost(host);
		}
		if ((dirtyFlags & 0x880L) != 0) {
				selectDestination.setBplHost(bplHost);
		}
		if ((dirtyFlags & 0x900L) != 0) {
				selectDestination.setShowArBtn(showArBtn);
		}
		if ((dirtyFlags & 0xc00L) != 0) {
				selectDestination.setArBtnClick(arBtnClick);
		}
		if (taskTagDirtyFlags != 0) {
				BindingAdapterUtil.setVisibleGone(taskTag.getRoot(), isDefaultPage);
		}
		// The includes run their pending bindings after receiving the new values, so those values
		// apply in this same pass.
		executeBindingsOn(taskTag);
		executeBindingsOn(selectDestination);
	}
}
