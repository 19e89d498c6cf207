/*
 * Singleton that casts the item to ItemData and appends it to the host's entries, skipping null.
 */
package app.core;

public final class ItemAddAction extends AppHolder {
    public static final ItemAddAction INSTANCE = new ItemAddAction();

    public ItemAddAction() {
    }

    @Override
    public final void addItem(ItemHost host, Object item) {
        ItemData data = (ItemData) item;
        if (data != null) {
            host.items.entries.add(data);
        }
    }
}
