/*
 * Runs one of two jobs picked by kind. Kind 0 runs a wrapped Runnable and reports success or the
 * thrown exception back through the m20$a's outer object. Any other kind takes a list of found
 * video links, enables the cast button and stores the list on the BrowserActivity. It then either
 * opens a new resolution sheet or merges the links into the sheet already shown.
 */
package unnamed;

import com.mirotor.remotefiretv.screen.browser.BrowserActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BrowserTask implements java.lang.Runnable {
	public final int kind;
	public final Object first;
	public final Object second;

	public BrowserTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// First must be a Runnable and second an m20$a. Success calls x(null) on its outer object,
		// while an Exception calls y with that exception instead.
		if (this.kind == 0) {
			Runnable runnable = (Runnable) this.first;
			m20.b task = (m20.b) this.second;
			try {
				runnable.run();
				((m20$a) task).this$0.x(null);
				return;
			} catch (Exception e) {
				((m20$a) task).this$0.y(e);
				return;
			}
		} else {
			List links = (List) this.first;
			BrowserActivity browserActivity = (BrowserActivity) this.second;
			// An empty list does nothing, so the button, the pending links and the sheet all stay
			// as they were.
			if (!links.isEmpty()) {
				browserActivity.getBinding().btnCasting.setEnabled(true);
				browserActivity.pendingLinks = links;
				ResolutionSheetFragment resolutionSheetFragment = browserActivity.bottomSheet;
				// A missing or hidden sheet gets a fresh one. Otherwise the shown entries come
				// first, so for a url in both lists the old entry wins, and null urls are dropped
				// after deduplication. Example: shown [A(u1)], new [B(u1), C(u2), D(null)] submits
				// [A, C].
				if (resolutionSheetFragment == null || !resolutionSheetFragment.getShown()) {
					browserActivity.showResolutionSheet(links);
				} else if (resolutionSheetFragment != null) {
					ArrayList merged = new ArrayList(resolutionSheetFragment.getResolutions());
					merged.addAll(links);
					StringBuilder message = new StringBuilder("");
					// Keeps the first entry per url, then drops entries without one
					HashSet seenUrls = new HashSet();
					ArrayList distinct = new ArrayList();
					for (Object item : merged) {
						if (seenUrls.add(((VideoInfo) item).url)) {
							distinct.add(item);
						}
					}
					ArrayList withUrl = new ArrayList();
					for (Object item : distinct) {
						if (((VideoInfo) item).url != null) {
							withUrl.add(item);
						}
					}
					message.append(withUrl);
					String text = message.toString();
					Logger.log(text);
					ResolutionAdapter adapter = resolutionSheetFragment.getAdapter();
					HashSet submittedUrls = new HashSet();
					ArrayList distinctItems = new ArrayList();
					for (Object item : merged) {
						if (submittedUrls.add(((VideoInfo) item).url)) {
							distinctItems.add(item);
						}
					}
					ArrayList items = new ArrayList();
					for (Object item : distinctItems) {
						if (((VideoInfo) item).url != null) {
							items.add(item);
						}
					}
					adapter.submitList(items);
					return;
				}
			}
		}
	}
}
