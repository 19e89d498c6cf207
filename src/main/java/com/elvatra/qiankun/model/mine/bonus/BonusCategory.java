/*
 * Maps bonus record categories to integer codes and back. Each constant stores its code, and
 * Companion.fromValue turns a code back into a constant by scanning values() in order.
 */
package com.elvatra.qiankun.model.mine.bonus;

import app.core.ContentBase;

public enum BonusCategory {
    INCOME(0),
    OUTCOME(1),
    INVALID(2);

    /**
     * The marker argument is ignored by the Companion constructor, so passing null is harmless.
     */
    public static final BonusCategory.Companion Companion = new BonusCategory.Companion((ContentBase)null);
    private final int value;

    private  BonusCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ContentBase marker) {
            this();
        }

        /**
         * Returns the first constant whose code equals val, or null when none matches. For
         * example, 1 gives OUTCOME and 5 gives null, so callers must handle null.
         */
        public static BonusCategory fromValue(int val) {
            BonusCategory[] categories = BonusCategory.values();
            int length = categories.length;
            int index = 0;

            BonusCategory result;
            do {
                if (index >= length) {
                    result = null;
                    break;
                }

                BonusCategory it = categories[index];
                if (it.getValue() == val) {
                    result = it;
                    break;
                }

                ++index;
            } while(true);

            return result;
        }
    }
}
