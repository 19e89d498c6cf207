package app.core;

/**
 * Asked by FlowLayout for each child while laying out lines: true ends the line after that child.
 */
public interface ExpandInterceptor {
    boolean expand(int childWidth, int maxWidth, int currentLineWidth, int childIndex, int childCount, int lineCount,
            int nextChildWidth);
}
