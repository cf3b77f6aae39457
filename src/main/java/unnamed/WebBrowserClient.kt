/*
 * Watches a WebView's navigation and resource loads to report playable media to the fragment's
 * browserCallback and to answer ad-host requests with an empty body. Page start and finish toggle
 * a progress indicator, while history updates push the current URL and pass YouTube watch pages to
 * WebBrowserFragment.handleYoutubeUrl. Each intercepted request is checked for a video or audio
 * type by file extension, then tested against a Dailymotion manifest pattern that is fetched
 * synchronously and parsed into one VideoInfo per quality. The client shares currentWatchingVideo
 * and the isParsingDailymotion flag with the fragment.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import unnamed.Logger.log
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.regex.Pattern

class WebBrowserClient(private val fragment: WebBrowserFragment) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        log("xxx doUpdateVisitedHistory url $url")
        if (view != null) {
            // runCatching absorbs any exception from the callback or the YouTube handler, so a
            // failure here does not escape into the WebView.
            runCatching {
                view.url?.run {
                    fragment.browserCallback?.setUrlText(this)
                }
                log("Load URL: " + view.url)
                // A null URL becomes the string "null" here, which fails the check.
                if (view.url.toString().contains("m.youtube.com/watch?")) {
                    WebBrowserFragment.handleYoutubeUrl(fragment, view)
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load every link itself.
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        log("xxx onPageFinished")
        fragment.browserCallback?.setProgressVisible(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        log("xxx onPageStarted")
        super.onPageStarted(view, url, favicon)
        fragment.browserCallback?.setProgressVisible(true)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        log("xxx view?.url " + request?.url)

        // Requests to these three hosts skip the extension-based detection below.
        if (request?.url.toString().contains("m.youtube.com").not() &&
            request?.url.toString().contains("buzzvideos.com").not() &&
            request?.url.toString().contains("dailymotion.com").not()
        ) {
            view?.post(Runnable {
                log("xxx callback onVideosFound")
            })
            // For a URL ending in "clip.mp4?t=1" the extension is "mp4" and the type is
            // "video/mp4". An unknown extension gives null, which toString turns into "null", and
            // that fails both prefix checks.
            val extension = MimeTypeMap.getFileExtensionFromUrl(request?.url.toString())
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension).toString()
            if (type.startsWith("video/") || type.startsWith("audio")) {
                log("TYPE mimeType $type")
                log("TYPE requestURL " + request?.url.toString())
                // Each media URL is reported once until a different one is seen, even if the page
                // requests it again.
                if (fragment.currentWatchingVideo != request?.url.toString()) {
                    fragment.currentWatchingVideo = request?.url?.toString()
                    log("xxx currWatchingVideo " + fragment.currentWatchingVideo)
                    // shouldInterceptRequest runs off the UI thread, so the callback and
                    // view.title are used on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        request?.url?.let {
                            val video = VideoInfo(view?.title, null, it.toString(), type, it.toString(), 0L)
                            fragment.browserCallback?.onLinksDetected(listOf(video))
                        }
                    }
                }
            }
        }

        // The whole URL must match, including a sec query parameter.
        val pattern = Pattern.compile("https://www.dailymotion.com/cdn/manifest/video/.*\\.m3u8\\?sec=.*")
        val matcher = pattern.matcher(request?.url.toString())
        if (matcher.matches()) {
            log("xxx dailymotion " + request?.url)
            val manifestUrl = request?.url.toString()
            // Only one manifest is parsed at a time
            if (!fragment.isParsingDailymotion) {
                fragment.isParsingDailymotion = true
                val videos = ArrayList<VideoInfo>()
                val manifestRequest = Request.Builder().url(manifestUrl).build()
                try {
                    // execute blocks this interception until the manifest is downloaded, and use
                    // closes the response afterwards.
                    fragment.okHttpClient.newCall(manifestRequest).execute().use { response ->
                        if (!response.isSuccessful) {
                            throw IOException("Unexpected code $response")
                        }
                        val lines = response.body?.string()?.split("\n")
                        lines?.forEach { line ->
                            if (line.contains("dailymotion.com")) {
                                val lineMatcher = Pattern.compile("RESOLUTION=([0-9x]+),NAME=\"(.*)\",PROGRESSIVE-URI=\"(.*)#")
                                    .matcher(line)
                                if (lineMatcher.find()) {
                                    val resolution = lineMatcher.group(1)
                                    val name = lineMatcher.group(2)
                                    val uri = lineMatcher.group(3)
                                    val height = resolution.split("x")[1].toInt()
                                    log("xxx resolution $resolution")
                                    log("xxx height $height")
                                    log("xxx name $name")
                                    log("xxx uri: $uri")
                                    videos.add(VideoInfo(name, height, uri, "mp4", uri, 0L))
                                }
                            }
                        }
                        if (videos.isNotEmpty()) {
                            fragment.browserCallback?.onLinksDetected(videos)
                        }
                    }
                } catch (e: Exception) {
                    // A bad status or a failed number parse ends the whole manifest, and videos
                    // parsed before it are not reported.
                    e.printStackTrace()
                } finally {
                    // Clearing the flag here lets a later manifest be parsed even after a failure.
                    fragment.isParsingDailymotion = false
                }
            }
        }

        // This response carries a zero-length body.
        val empty = WebResourceResponse(
            "text/plain",
            "utf-8",
            ByteArrayInputStream("".toByteArray())
        )
        // Requests to listed ad servers get an empty response
        return if (fragment.adServers.toString().contains(":::::" + request?.url?.host + "\n")) {
            empty
        } else {
            super.shouldInterceptRequest(view, request)
        }
    }
}
