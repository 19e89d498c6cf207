/*
 * Resource ID holder for views in this module's layouts, such as the toolbar, web view and error
 * view; the private constructor prevents instances.
 */
package com.elvatra.qiankun.h5;

public final class R$id {
    public static int cl_error_view = 2131427909;
    public static int empty_view = 2131428345;
    public static int error_hiv = 2131428389;
    public static int error_htv = 2131428390;
    public static int guideline_error = 2131428666;
    public static int toolbar = 2131430372;
    public static int web_view = 2131431209;

    private R$id() {
    }
}
