/*
 * Answers a message by sending "nativeClickMetaReady" on the web view with its native ad's click
 * metadata, or an empty JSON object when the state or the metadata is null.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaHandler implements AdMessageHandler {
	@Override
	public final void handle(Object obj, Map map) {
		AdWebView webView = (AdWebView) obj;
		NativeAdState nativeAdState = webView.getNativeAdState();
		JSONObject jsonObject;
		if (nativeAdState != null && (jsonObject = nativeAdState.getClickMeta()) != null) {
			webView.sendEvent("nativeClickMetaReady", jsonObject);
		} else {
			webView.sendEvent("nativeClickMetaReady", new JSONObject());
		}
	}
}
