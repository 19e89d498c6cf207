/*
 * Base for fragments that sit as pages of a parent pager. Each fragment holds its own page index,
 * a topic id and the last page index the parent reported as selected, and compares the two indexes
 * to tell whether it is the visible page. Callers set the index and topic id first, then report
 * each page change through onParentSelected. The with- setters return the fragment so these calls
 * can be chained.
 */
package com.elvatra.qiankun.community.topic;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.elvatra.qiankun.base.mvvm.BindingFragment;

import app.core.Logger2;
import app.core.StringFormatter;

public abstract class ChildFragment<VB extends ViewBinding> extends BindingFragment<VB> {

    private int parentPosition;

    /**
     * Stays -1 until setTopicId or withTopicId is called.
     */
    private int topicId = -1;

    /**
     * Starts at -1 so isShowing is false until onParentSelected runs, for any page index of zero
     * or more.
     */
    private int selectedPosition = -1;

    public final void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    // chaining variant of setParentPosition
    public ChildFragment<VB> withParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
        return this;
    }

    // chaining variant of setTopicId
    public final ChildFragment<VB> withTopicId(int topicId) {
        this.topicId = topicId;
        return this;
    }

    public void doRefresh() {
        // default implement
    }

    public final int getParentPosition() {
        return parentPosition;
    }

    public final int getTopicId() {
        return topicId;
    }

    public final boolean isShowing() {
        return selectedPosition == parentPosition;
    }

    /**
     * Stores the reported page and returns whether it is this fragment's own page; for example,
     * with parentPosition 1, a call with 1 returns true and a call with 0 returns false.
     */
    public boolean onParentSelected(int selectedPosition) {
        Logger2.INSTANCE.debug(getClass().getSimpleName(), StringFormatter.format("onParentSelected selectedPosition=", selectedPosition));
        this.selectedPosition = selectedPosition;
        return isShowing();
    }

    /**
     * Returns null when the fragment is detached or hosted by any other activity, so callers must
     * check for null.
     */
    public final TopicDetailsActivity parentActivity() {
        FragmentActivity activity = getActivity();
        return (TopicDetailsActivity)
                (activity != null && activity instanceof TopicDetailsActivity ? activity : null);
    }

}
