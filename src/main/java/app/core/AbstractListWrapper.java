/*
 * Abstract base that hands its list straight to the KeyframeAnimation constructor and adds nothing
 * else.
 */
package app.core;

import java.util.List;

public abstract class AbstractListWrapper extends KeyframeAnimation {

    public AbstractListWrapper(List list) {

        super(list);
    }
}
