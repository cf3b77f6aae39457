package com.mirotor.remotefiretv.screen.home.media_cast.remote

import android.content.Context
import android.os.Environment
import unnamed.ConnectCastManager
import unnamed.Logger
import unnamed.MediaData
import unnamed.getHttpServerUrl

/**
 * Shows a prepared photo on the TV: it becomes the current media, and the TV gets the media
 * server's URL of its file (the path below external storage).
 */
fun castImage(context: Context, media: MediaData) {
    val url = getHttpServerUrl(context) + media.path.replace(Environment.getExternalStorageDirectory().toString(), "")
    Logger.log("xxx castImage $url")
    ConnectCastManager.getInstance().currentMedia = media
    ConnectCastManager.getInstance().displayImage(url, media.title, "image/jpeg")
}
