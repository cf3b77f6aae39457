/*
 * Casts one link picked from the resolution sheet by packing it into a web-type MediaData and
 * opening the remote cast screen with it. BrowserActivity runs it only when the remote connection
 * status is TRUE.
 */
package com.mirotor.remotefiretv.screen.browser;

import android.content.Context;
import android.content.Intent;

import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity;

import kotlin.jvm.functions.Function0;
import unnamed.Logger;
import kotlin.jvm.internal.Lambda;
import unnamed.MediaData;
import unnamed.MediaType;
import kotlin.Unit;
import unnamed.VideoInfo;

public final class CastResolutionAction extends Lambda implements Function0 {
    public final VideoInfo link;
    public final BrowserActivity host;

    public CastResolutionAction(VideoInfo link, BrowserActivity host) {
        super(0);
        this.link = link;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // A null title or path becomes an empty string, so MediaData never receives null for them;
        // the format is passed through as is.
        MediaData media = new MediaData(
            "",
            link.title == null ? "" : link.title,
            0L,
            link.path == null ? "" : link.path,
            link.format,
            null,
            false,
            MediaType.WEB
        );

        Logger.log("xxx BottomSheetResolution media " + media);

        Context context = host;
        Intent intent = VideoRemoteCastActivity.IntentFactory.createIntent(context, media, false);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
