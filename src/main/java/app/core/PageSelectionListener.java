package app.core;

public interface PageSelectionListener {
    /**
     * Called with the index of the selected page.
     */
    void onPageSelected(int i);
}
