package app.core;

import java.util.List;

/**
 * Receives either a loaded list or the error that stopped it, never both.
 */
public interface BrandCallback {
    void invoke(List list, ErrorInfo error);
}
