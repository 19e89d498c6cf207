/*
 * Pairs two separate mutable lists, each starting empty per instance.
 */
package app.core;

import java.util.ArrayList;

public final class TwoListHolder {
   public final ArrayList first = new ArrayList<>();
   public final ArrayList second = new ArrayList<>();
}
