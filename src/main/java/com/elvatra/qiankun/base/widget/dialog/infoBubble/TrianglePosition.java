/*
 * Triangle anchor: a quarter, half or three quarters across the content.
 */
package com.elvatra.qiankun.base.widget.dialog.infoBubble;

public enum TrianglePosition {
    LEFT,
    CENTER,
    RIGHT;
}
