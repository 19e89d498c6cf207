/*
 * When the class loads, its static initializer gathers six form field names, among them acl,
 * bucket and key, into a local set.
 */
package app.core;

import java.util.HashSet;

public abstract class FormFieldWhitelist extends LoggingBase {
    static {
        HashSet hashSet = new HashSet();
        hashSet.add("acl");
        hashSet.add("bucket");
        hashSet.add("key");
        hashSet.add("success_action_redirect");
        hashSet.add("redirect");
        hashSet.add("success_action_status");
    }
}
