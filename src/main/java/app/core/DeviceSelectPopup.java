/*
 * Builds a popup that lists devices. The constructor inflates the layout, loads the given list
 * into a RecyclerView adapter, and attaches listeners built with this popup to the item clicks,
 * the disconnect text and key events. It then sets size, focus, background and animation. The
 * device-switch handler and the disconnect action are kept in fields so that code holding the
 * popup can reach them.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.DevicesSelectPopupWindow$PopupWindowListAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectPopup extends PopupWindow {
    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_ID;
    public final List devices;
    /**
     * Holds the handler passed in as deviceSwitchHandler.
     */
    public final TwoArgFunction onDeviceSelected;
    /**
     * Holds the SpaceLinkDisconnectAction passed in, typed as a plain Function0.
     */
    public final kotlin.jvm.functions.Function0 adapterFactory;
    public final RecyclerView recyclerView;
    public final DevicesSelectPopupWindow$PopupWindowListAdapter popupAdapter;

    static {
        DEFAULT_ID = 0;
    }

    public DeviceSelectPopup(Context context, List list, DeviceSwitchHandler deviceSwitchHandler, SpaceLinkDisconnectAction spaceLinkDisconnectAction) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.devices = list;
        this.onDeviceSelected = deviceSwitchHandler;
        this.adapterFactory = spaceLinkDisconnectAction;
        // Inflating with a null parent means the setWidth and setHeight calls below decide the
        // size, not layout params from a parent.
        setContentView(LayoutInflater.from(context).inflate(R.layout.explore_devices_popup_layout, null));
        View findViewById = getContentView().findViewById(R.id.tv_disconnect);
        Intrinsics.checkNotNullExpressionValue(findViewById, "contentView.findViewById(R.id.tv_disconnect)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById;
        DisconnectClickListener disconnectClickListener = new DisconnectClickListener(this);
        // The disconnect listener is wrapped in ClickListenerWrapper2 before it is attached to the
        // text view.
        appCompatTextView.setOnClickListener(new ClickListenerWrapper2(disconnectClickListener, 1));
        View findViewById2 = getContentView().findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "contentView.findViewById(R.id.recycler_view)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView2;
        DevicesSelectPopupWindow$PopupWindowListAdapter devicesSelectPopupWindow$PopupWindowListAdapter = new DevicesSelectPopupWindow$PopupWindowListAdapter();
        // The items are loaded before the adapter is attached, so the first layout already has the
        // list.
        devicesSelectPopupWindow$PopupWindowListAdapter.replaceItems(list, true);
        devicesSelectPopupWindow$PopupWindowListAdapter.onItemClickListener = new SwitchListener(2, devicesSelectPopupWindow$PopupWindowListAdapter, this);
        this.popupAdapter = devicesSelectPopupWindow$PopupWindowListAdapter;
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        DevicesSelectPopupWindow$PopupWindowListAdapter devicesSelectPopupWindow$PopupWindowListAdapter2 = this.popupAdapter;
        if (devicesSelectPopupWindow$PopupWindowListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupAdapter");
            throw null;
        }
        recyclerView2.setAdapter(devicesSelectPopupWindow$PopupWindowListAdapter2);
        // A fixed size lets the RecyclerView skip resizing itself when the adapter's contents
        // change.
        recyclerView2.setHasFixedSize(true);
        recyclerView2.addOnLayoutChangeListener(new PopupLayoutListener(this, 2));
        // -2 is WRAP_CONTENT, so the popup sizes to its content in both directions.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        // Together with the background set on the next line, this lets touches outside the popup
        // dismiss it. Being focusable lets the content view receive the key events handled below.
        setOutsideTouchable(true);
        // -1 is opaque white (0xFFFFFFFF).
        setBackgroundDrawable(new ColorDrawable(-1));
        setAnimationStyle(R.style.ExplorePopupWindowAnimation);
        getContentView().setOnKeyListener(new PopupKeyListener(this, 1));
    }
}
