/*
 * Plain mutable record of layout counters, offsets and directions that is changed in place by
 * whoever holds it; its only logic is printing itself.
 */
package app.core;

public final class LayoutState {
    public int available;
    public int flexLinePosition;
    public int offset;
    public int position;
    public boolean recycle;
    public int lastScrollDelta;
    public int itemDirection;
    public int layoutDirection;
    public int scrollingOffset;
    public boolean stopFocusable;

    @Override
    public final String toString() {
        // recycle and stopFocusable are left out of the text, and the last field and the closing
        // brace go through CommonUtils2.appendIntChar.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mPosition=");
        sb.append(this.position);
        sb.append(", mOffset=");
        sb.append(this.offset);
        sb.append(", mScrollingOffset=");
        sb.append(this.scrollingOffset);
        sb.append(", mLastScrollDelta=");
        sb.append(this.lastScrollDelta);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        return CommonUtils2.appendIntChar(sb, this.layoutDirection, '}');
    }
}
