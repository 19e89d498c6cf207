/*
 * A list of AggregationInfo that is itself the ResultInfo2 result: the code is always "0", the
 * message "success", the hash code null, and getResultData returns this same list. Typed overloads
 * call the ArrayList implementation, and the Object overrides forward to them after an instanceof
 * check. Anything that is not an AggregationInfo, including null, is therefore reported as absent.
 * size and remove(int) route through getSize and removeAt.
 */
package com.elvatra.qiankun.model.message;

import app.core.ResultInfo2;

import java.util.ArrayList;
import java.util.List;

public final class QueryAggregationMsgResp extends ArrayList<AggregationInfo> implements ResultInfo2 {
    @Override
    public String getResultCode() {
        return "0";
    }

    @Override
    public String getResultHashCode() {
        return null;
    }

    @Override
    public String getResultMsg() {
        return "success";
    }

    /**
     * Returns the list itself, so any change made through the result data changes this response.
     */
    @Override
    public List<AggregationInfo> getResultData() {
        return this;
    }

    /**
     * Must call super.size(); calling size() here would recurse forever, since size() delegates
     * back to this method.
     */
    public int getSize() {
        return super.size();
    }

    public boolean contains(AggregationInfo aggregationInfo) {
        return super.contains((Object) aggregationInfo);
    }

    public int indexOf(AggregationInfo aggregationInfo) {
        return super.indexOf((Object) aggregationInfo);
    }

    public int lastIndexOf(AggregationInfo aggregationInfo) {
        return super.lastIndexOf((Object) aggregationInfo);
    }

    public AggregationInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final AggregationInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is false even if a null element was stored.
        if (obj instanceof AggregationInfo) {
            return contains((AggregationInfo) obj);
        }
        return false;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof AggregationInfo) {
            return indexOf((AggregationInfo) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof AggregationInfo) {
            return lastIndexOf((AggregationInfo) obj);
        }
        return -1;
    }

    public boolean remove(AggregationInfo aggregationInfo) {
        return super.remove((Object) aggregationInfo);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (obj instanceof AggregationInfo) {
            return remove((AggregationInfo) obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.ArrayList
    public final int size() {
        return getSize();
    }
}
