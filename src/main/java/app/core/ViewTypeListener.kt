package app.core

/**
 * The space-link banner's listener for its searching (kind 0), car-list and operate (1) and
 * connect-error (2) views: they may act only while the prerequisites hold, and a WLAN request goes
 * through the controller, whose success runs onConnected. The other operations are the same as
 * ViewActionListener's.
 */
class ViewTypeListener(val controller: SpaceLinkBannerController, val kind: Int) : OperateListener, OperateEventListener {
    private val actions = ViewActionListener(controller, kind)

    override fun isEnabled(): Boolean = controller.checkPrerequisites()

    override fun setListener(listener: SourceParams) = actions.setListener(listener)

    override fun bindOperate(op: ValueSupplier3<*>) = actions.bindOperate(op)

    override fun unbindOperate(op: ValueSupplier3<*>) = actions.unbindOperate(op)

    override fun connectWlan(onConnected: Function0<*>) {
        controller.connectWlan { connected ->
            if (connected) {
                onConnected.invoke()
            }
        }
    }
}
