/*
 * Full-width popup that lists remote-control actions. The constructor creates three lazy values:
 * the action items, the sub-control adapter and the view binding. It reads the binding first to
 * set the content view, so the binding factory runs before the other two. It then sets the
 * window's behavior, attaches a click handler to the sub-control list, and loads the action items
 * into both actionList and the adapter. refreshItem logs an index and asks the adapter to redraw
 * only that row.
 */
package com.elvatra.qiankun.vehiclectrl.quickctrl.popupview;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewRemoteCtrlPopupWindowBinding;
import com.elvatra.qiankun.vehiclectrl.adapter.QuickRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.quickctrl.helper.RemoteCtrlName;

import app.core.ArrayUtils2;
import app.core.QuickCtrlWindowItemsSupplier;
import app.core.RemoteCtrlPopupBindingFactory;
import app.core.ClickListenerWrapper2;
import app.core.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.core.StringFormatter;
import app.core.SubCtrlClickHandler;
import app.core.SynchronizedLazy;

import java.util.ArrayList;
import java.util.List;

/**
 * RemoteCtrlPopupWindow
 *
 *  PopupWindow 远程控制 PopView
 *
 */
public final class RemoteCtrlPopupWindow extends PopupWindow {
    public final Context context;
    public final String tag;
    /** pop operation list **/
    public final ArrayList actionList;

    /**
     * Lazily built action items; read twice below, once to fill actionList and once to fill the
     * adapter.
     */
    public final SynchronizedLazy actions;

    public final SynchronizedLazy subCtrlAdapter;

    public final SynchronizedLazy binding;

    public RemoteCtrlPopupWindow(Context context, RemoteCtrlName type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.tag = "RemoteCtrlPopupWindow";
        this.actionList = new ArrayList();
        this.actions = ArrayUtils2.lazy(new QuickCtrlWindowItemsSupplier(this));
        this.subCtrlAdapter = ArrayUtils2.lazy(new RemoteCtrlPopupWindow$subCtrlAdapter$2(this));
        this.binding = ArrayUtils2.lazy(new RemoteCtrlPopupBindingFactory(this));
        setContentView(((VehicleCtrlPopviewRemoteCtrlPopupWindowBinding) this.binding.getValue()).getRoot());
        setClippingEnabled(false);
        // -1 and -2 are the PopupWindow size constants MATCH_PARENT and WRAP_CONTENT, so the popup
        // spans the full width and its height fits the content.
        setWidth(-1);
        setHeight(-2);
        setOutsideTouchable(true);
        setTouchable(true);
        // Animation style 0 shows and dismisses the popup without any animation.
        setAnimationStyle(0);
        View view = ((VehicleCtrlPopviewRemoteCtrlPopupWindowBinding) this.binding.getValue()).subCtrlList;
        Intrinsics.checkNotNullExpressionValue(view, "binding.subCtrlList");
        SubCtrlClickHandler handler = new SubCtrlClickHandler(this);
        view.setOnClickListener(new ClickListenerWrapper2(handler, 1));
        this.actionList.addAll((List) this.actions.getValue());
        ((QuickRemoteCtrlAdapter) this.subCtrlAdapter.getValue()).replaceItems((List) this.actions.getValue(), false);
    }

    /**
     * i is an adapter position: refreshItem(popup, 1) logs "[refreshItem] index: 1" and redraws
     * only the second row, leaving the other rows as bound.
     */
    public static final void refreshItem(RemoteCtrlPopupWindow remotectrlpopupwindow, int i) {
        remotectrlpopupwindow.getClass();
        Logger2.INSTANCE.info(remotectrlpopupwindow.tag, StringFormatter.concatInt("[refreshItem] index: ", i));
        ((QuickRemoteCtrlAdapter) remotectrlpopupwindow.subCtrlAdapter.getValue()).notifyItemChanged(i);
    }
}
