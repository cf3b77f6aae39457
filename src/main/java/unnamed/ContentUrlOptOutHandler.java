/*
 * Applies the "content_url_opted_out" entry of an incoming map to the consent settings.
 */
package unnamed;

import java.util.HashMap;

public final class ContentUrlOptOutHandler implements ConsentHandler
{
    public final ConsentManagerImpl settings;
    
    public ContentUrlOptOutHandler(final ConsentManagerImpl settings) {
        this.settings = settings;
    }
    
    @Override
    public final void handle(final HashMap hashMap) {
        // parseBoolean yields true only for "true" in any letter case. A missing key (null), "yes"
        // or "1" all set the opt-out to false.
        final boolean parseBoolean = Boolean.parseBoolean((String)hashMap.get("content_url_opted_out"));
        this.settings.setContentUrlOptedOut(parseBoolean);
    }
}
