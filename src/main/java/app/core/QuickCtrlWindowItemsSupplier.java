/*
 * Lazily builds the window items for the remote-control popup: close, ventilation and open, in
 * that order. Each item is an AirCycleViewHolder with ActionState index 0, 1 or 2. For each item,
 * the method reads whether RKE windows are supported and creates its own PopupSelectLambda tied to
 * the popup. It then wires three hooks: onRegister attaches observers, onUnregister receives the
 * same observer objects, and action receives an availability check built from the same support
 * flag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigUtils;
import com.elvatra.qiankun.vehiclectrl.quickctrl.popupview.RemoteCtrlPopupWindow;

import java.util.List;

public final class QuickCtrlWindowItemsSupplier extends Lambda implements Function0 {
    /**
     * Popup that owns these items; its tag is used for logging, and each item's PopupSelectLambda
     * is bound to it.
     */
    final RemoteCtrlPopupWindow popupWindow;

    @Override
    public final List<AirCycleViewHolder> invoke() {
        Logger2 logger = Logger2.INSTANCE;
        logger.infoArgs(this.popupWindow.tag, "windowSubItems create");
        int closeIconResId = WindowCloseItem.iconRes;
        PopupSelectLambda closeCallback = new PopupSelectLambda(this.popupWindow);
        logger.infoArgs("WindowCloseItem", "createWindowCloseItem");
        ActionState closeConfig = new ActionState(0, WindowCloseItem.textRes, WindowCloseItem.colorRes, WindowCloseItem.iconRes, null, null, 496);
        Boolean enabled = Boolean.TRUE;
        // Each of the three items is constructed with Boolean.TRUE in this same argument slot.
        AirCycleViewHolder closeItem = new AirCycleViewHolder(null, enabled, null, closeConfig, null, 13);
        VehicleConfigUtils.RKE rke = VehicleConfigUtils.RKE.INSTANCE;
        // Support is read once per item and captured as a value in its hooks, so a change after
        // this point is not seen by an item already built.
        boolean closeSupportRke = rke.isSupportRkeWindows();
        VehicleItemObserver closeAction = new VehicleItemObserver(closeItem, closeCallback, 21);
        WindowCloseObserver closeCommand = new WindowCloseObserver(closeSupportRke, closeItem);
        // onRegister and onUnregister share closeCommand and closeAction, so removal works on the
        // very objects that registration used.
        closeItem.onRegister = new ObserveWindowAndKeyStatus(closeCommand, closeSupportRke, closeAction);
        closeItem.onUnregister = new ObserverRemover(closeCommand, closeAction);
        closeItem.action = new WindowCloseAvailability(closeSupportRke, closeItem);

        WindowVentilationItem ventilationRes = new WindowVentilationItem();
        PopupSelectLambda ventilationCallback = new PopupSelectLambda(this.popupWindow);
        logger.infoArgs("WindowVentilationItem", "createWindowVentilationItem");
        ActionState ventilationConfig = new ActionState(1, WindowVentilationItem.textResDefault, WindowVentilationItem.colorRes, WindowVentilationItem.iconResDefault, null, null, 496);
        AirCycleViewHolder ventilationItem = new AirCycleViewHolder(null, enabled, null, ventilationConfig, null, 13);
        boolean ventilationSupportRke = rke.isSupportRkeWindows();
        VehicleItemObserver ventilationAction = new VehicleItemObserver(ventilationCallback, ventilationItem, 24);
        VehicleItemObserver ventilationItemAction = new VehicleItemObserver(ventilationItem, ventilationCallback, 25);
        // The two VehicleItemObserver instances take callback and item in opposite orders with
        // distinct codes. Both are handed to the register and unregister hooks, along with this
        // state observer.
        VehicleStateObserver ventilationCommand = new VehicleStateObserver(ventilationSupportRke, ventilationItem, ventilationCallback, ventilationRes, 3);
        ventilationItem.onRegister = new VehicleObserverBinder(ventilationCommand, ventilationAction, ventilationSupportRke, ventilationItemAction);
        ventilationItem.onUnregister = new WindowObserversRemover(ventilationCommand, ventilationAction, ventilationItemAction);
        ventilationItem.action = new WindowVentilationAvailability(ventilationSupportRke);

        QuickWindowResIds openRes = new QuickWindowResIds();
        PopupSelectLambda openCallback = new PopupSelectLambda(this.popupWindow);
        logger.infoArgs("WindowOpenItem", "createWindowOpenItem");
        ActionState openConfig = new ActionState(2, QuickWindowResIds.windowOpenStringRes, QuickWindowResIds.blackA90ColorRes, QuickWindowResIds.windowOpenedUnIconRes, null, null, 496);
        AirCycleViewHolder openItem = new AirCycleViewHolder(null, enabled, null, openConfig, null, 13);
        boolean openSupportRke = rke.isSupportRkeWindows();
        VehicleItemObserver openAction = new VehicleItemObserver(openCallback, openItem, 22);
        // The array is filled with close, then ventilation, and the open item goes last once its
        // hooks are set.
        AirCycleViewHolder[] airCycleViewHolderArr = new AirCycleViewHolder[3];
        airCycleViewHolderArr[0] = closeItem;
        airCycleViewHolderArr[1] = ventilationItem;
        VehicleStateObserver openCommand = new VehicleStateObserver(openSupportRke, openItem, openCallback, openRes, 2);
        VehicleItemObserver openItemAction = new VehicleItemObserver(openItem, openCallback, 23);
        openItem.onRegister = new VehicleStatusObserverAction(openCommand, openAction, openSupportRke, openItemAction);
        openItem.onUnregister = new WindowObserversRemover(openCommand, openAction, openItemAction);
        openItem.action = new WindowOpenAvailability(openSupportRke, openItem);
        airCycleViewHolderArr[2] = openItem;
        return ArrayUtils2.asList(airCycleViewHolderArr);
    }

    public QuickCtrlWindowItemsSupplier(RemoteCtrlPopupWindow remoteCtrlPopupWindow) {
        super(0);
        this.popupWindow = remoteCtrlPopupWindow;
    }
}
