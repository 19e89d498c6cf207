package app.core;

/**
 * Header of a list; size is the count the list reports.
 */
public class HeaderInfo {
    public int size;
}
