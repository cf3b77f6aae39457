/*
 * Handles a close request from an ad web view. It tells the overlay listener with code 3 if one
 * exists, then closes the primary overlay, or else the secondary one. Only the first overlay found
 * is closed. With neither, it logs at info level.
 */
package unnamed;

import java.util.Map;

public final class OverlayCloseHandler implements GmsgHandler
{
    @Override
    public final void handle(final Object o, final Map map) {
        final AdWebView webView = (AdWebView)o;
        if (webView.getOverlayListener() != null) {
            ((OverlayListener)webView.getOverlayListener()).onClose(3);
        }
        final AdOverlay primaryOverlay = webView.getPrimaryOverlay();
        if (primaryOverlay != null) {
            primaryOverlay.close();
            return;
        }
        final AdOverlay secondaryOverlay = webView.getSecondaryOverlay();
        if (secondaryOverlay != null) {
            secondaryOverlay.close();
            return;
        }
        AdLog.info("A GMSG tried to close something that wasn't an overlay.");
    }
}
