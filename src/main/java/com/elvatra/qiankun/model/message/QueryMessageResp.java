/*
 * Response body for a message query: an ArrayList of MessageInfo that also serves as its own
 * ResultInfo2, reporting code "0", message "success" and no hash code. The Object-typed contains,
 * indexOf, lastIndexOf and remove check the element type first and forward to typed overloads that
 * call ArrayList directly. Any other type, and null, yields false or -1.
 */
package com.elvatra.qiankun.model.message;

import app.core.ResultInfo2;

import java.util.ArrayList;
import java.util.List;

public final class QueryMessageResp extends ArrayList<MessageInfo> implements ResultInfo2 {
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
     * The response is its own data, and no copy is made.
     */
    @Override
    public List<MessageInfo> getResultData() {
        return this;
    }

    public int getSize() {
        return super.size();
    }

    public boolean contains(MessageInfo messageInfo) {
        return super.contains((Object) messageInfo);
    }

    public int indexOf(MessageInfo messageInfo) {
        return super.indexOf((Object) messageInfo);
    }

    public int lastIndexOf(MessageInfo messageInfo) {
        return super.lastIndexOf((Object) messageInfo);
    }

    /**
     * removeAt and getSize call super directly, which keeps the remove(int) and size() overrides
     * from looping back into themselves.
     */
    public MessageInfo removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final MessageInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof MessageInfo) {
            return contains((MessageInfo) obj);
        }
        return false;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof MessageInfo) {
            return indexOf((MessageInfo) obj);
        }
        return -1;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof MessageInfo) {
            return lastIndexOf((MessageInfo) obj);
        }
        return -1;
    }

    public boolean remove(MessageInfo messageInfo) {
        return super.remove((Object) messageInfo);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        // An argument that is not a MessageInfo removes nothing and leaves the list unchanged.
        if (obj instanceof MessageInfo) {
            return remove((MessageInfo) obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.ArrayList
    public final int size() {
        return getSize();
    }
}
