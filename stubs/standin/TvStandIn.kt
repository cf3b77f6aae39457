/*
 * The TV stand-in: a Fire TV (and, when asked, a Samsung TV) on this machine, so that the app can
 * be run and tested without a TV. It prints every command it receives.
 *
 * Run it (one command, from /work/main; Ctrl-C stops it):
 *   mvn -B -o -q -Dbuild.dir=/work/builds/tv compile exec:java -Dexec.mainClass=standin.TvStandIn -Dexec.classpathScope=test
 * Its settings, as -D system properties on that command: tv.ssdpPort (SSDP, default 1900),
 * tv.fireTvPort (the Fire TV remote API, https, default 8090), tv.pin (the PIN it shows, default
 * random), tv.samsung=true (also the Samsung TV, on its fixed ports 8001, 8002 and 9197).
 * Point the app at it with the system properties connectsdk.ssdp.targets=127.0.0.1:1900 and
 * connectsdk.firetv.port=8090.
 *
 * In a test (same process):
 *   TvStandIn tv = TvStandIn.start(0, 0, false, "1234"); // free ports, no Samsung TV, PIN 1234
 *   tv.pointAppHere();   // sets the two connectsdk.* properties for this process
 *   ... RemoteManager.getInstance(ctx).searchDevices() lists it; connect(device) asks for the PIN
 *   (or RemoteManager.connect with a token from tv.getTokens()); tv.getCommands() holds what it got ...
 *   tv.close();
 */
package standin

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * Simulates on loopback the TVs the app looks for, so that discovery, pairing and remote control
 * can run against it. A daemon thread answers SSDP searches with a LOCATION on the description
 * server, which serves device XML and app icons; the Fire TV HTTPS server hands out a token for a
 * right PIN and then accepts the other paths only with a known token. Each accepted command goes
 * through record, so the commands list keeps the order of arrival. Media calls share the position,
 * state and volume fields, and fireTvApi is synchronized so those fields change one request at a
 * time. When the Samsung flag is set, three more servers on fixed ports serve its description,
 * info and a WebSocket channel, and close shuts down every server and the SSDP socket.
 */
class TvStandIn private constructor(ssdpPort: Int, fireTvPort: Int, private val samsung: Boolean, val pin: String) : Closeable {
    /** Every command received, in order, as printed. */
    val commands: MutableList<String> = CopyOnWriteArrayList()
    /** The tokens handed out for a right PIN. */
    val tokens: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    /** Whether the Samsung TV lets the app in (its on-screen prompt). */
    @Volatile var samsungAllows = true

    private val loopback = InetAddress.getByName("127.0.0.1")
    private val tls = HandshakeCertificates.Builder()
        .heldCertificate(HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build())
        .build()
    private val description = MockWebServer()
    private val fireTv = MockWebServer()
    private val ssdp = DatagramSocket(InetSocketAddress(loopback, ssdpPort))
    private val samsungServers = ArrayList<MockWebServer>()
    private val fetcher = OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build()
    private val fireTvId = "firetv-" + UUID.randomUUID()
    private val samsungId = "samsung-" + UUID.randomUUID()
    private val samsungTokens: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private val apps = listOf("com.netflix.ninja" to "Netflix", "com.amazon.avod" to "Prime Video", "com.google.android.youtube.tv" to "YouTube")

    // the media the Fire TV plays
    private var mediaState = "Idle"
    private var mediaUrl: String? = null
    private var positionMs = 0L
    private var playingSince = 0L
    private var durationMs = 0L
    private var volume = 10
    private var muted = false

    val ssdpPort: Int get() = ssdp.localPort
    val fireTvPort: Int get() = fireTv.port

    init {
        description.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = describe(request)
        }
        description.start(loopback, 0)
        fireTv.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = fireTvApi(request)
        }
        fireTv.useHttps(tls.sslSocketFactory(), false)
        fireTv.start(loopback, fireTvPort)
        if (samsung) {
            for (port in listOf(8001, 8002, 9197)) {
                val server = MockWebServer()
                server.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = samsungApi(port, request)
                }
                if (port == 8002) server.useHttps(tls.sslSocketFactory(), false)
                server.start(loopback, port)
                samsungServers.add(server)
            }
        }
        Thread(::answerSearches, "tv-ssdp").apply { isDaemon = true }.start()
        print("TV stand-in: SSDP on 127.0.0.1:$ssdpPort, Fire TV API on https://127.0.0.1:$fireTvPort" +
            (if (samsung) ", Samsung TV on 8001/8002/9197" else "") + "; the PIN is $pin")
    }

    /** Points this process's app at the stand-in (the connectsdk.* system properties). */
    fun pointAppHere() {
        System.setProperty("connectsdk.ssdp.targets", "127.0.0.1:$ssdpPort")
        System.setProperty("connectsdk.firetv.port", fireTvPort.toString())
    }

    override fun close() {
        ssdp.close()
        description.shutdown()
        fireTv.shutdown()
        samsungServers.forEach { it.shutdown() }
    }

    private fun print(line: String) {
        println("[TV] $line")
    }

    private fun record(command: String) {
        commands.add(command)
        print(command)
    }

    private fun answerSearches() {
        val buffer = ByteArray(2048)
        while (!ssdp.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                ssdp.receive(packet)
            } catch (e: java.io.IOException) {
                return
            }
            val text = String(packet.data, 0, packet.length)
            val st = text.lines().firstOrNull { it.startsWith("ST:", true) }?.substring(3)?.trim() ?: continue
            val (location, usn) = when {
                st == "urn:dial-multiscreen-org:service:dial:1" ->
                    "http://127.0.0.1:${description.port}/dd.xml" to "uuid:$fireTvId::$st"
                samsung && (st == "urn:samsung.com:device:RemoteControlReceiver:1" || st == "urn:schemas-upnp-org:device:MediaRenderer:1") ->
                    "http://127.0.0.1:9197/dmr" to "uuid:$samsungId::$st"
                else -> continue
            }
            print("search for $st answered")
            val answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nLOCATION: $location\r\nST: $st\r\nUSN: $usn\r\n\r\n".toByteArray()
            // The reply goes out at once, without the random wait of up to MX seconds that UPnP
            // asks of a device before it answers a search.
            ssdp.send(DatagramPacket(answer, answer.size, packet.socketAddress))
        }
    }

    private fun deviceXml(name: String, model: String, maker: String, id: String, type: String) =
        "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device><deviceType>$type</deviceType>" +
            "<friendlyName>$name</friendlyName><manufacturer>$maker</manufacturer><modelName>$model</modelName>" +
            "<modelNumber>1</modelNumber><UDN>uuid:$id</UDN><serviceList><service><serviceType>$type</serviceType></service>" +
            "</serviceList></device></root>"

    private fun describe(request: RecordedRequest): MockResponse {
        val path = request.path ?: ""
        return when {
            path == "/dd.xml" -> MockResponse().setBody(deviceXml("Fire TV Stand-in", "AFTSTANDIN", "Amazon", fireTvId,
                "urn:dial-multiscreen-org:device:dial:1"))
                .addHeader("Application-URL", "http://127.0.0.1:${description.port}/apps/")
            path.startsWith("/icon/") -> MockResponse().addHeader("Content-Type", "image/png").setBody(Buffer().write(icon(path)))
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** A solid square in a colour of the app's own. */
    private fun icon(path: String): ByteArray {
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(path.hashCode() or 0x404040)
        g.fillRect(0, 0, 48, 48)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun ok(description: String = "OK") = MockResponse().setBody(JSONObject().put("description", description).toString())

    @Synchronized
    private fun fireTvApi(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        val body = request.body.readUtf8()
        val json = if (body.startsWith("{")) JSONObject(body) else JSONObject()
        if (request.getHeader("x-api-key") != "0987654321") return MockResponse().setResponseCode(403)
        when (path) {
            "/v1/FireTV/pin/display" -> {
                record("pin/display for ${json.optString("friendlyName")}: the TV shows PIN $pin")
                return ok()
            }
            "/v1/FireTV/pin/verify" -> {
                val right = json.optString("pin") == pin
                val token = if (right) UUID.randomUUID().toString() else ""
                if (right) tokens.add(token)
                record("pin/verify ${json.optString("pin")}: " + if (right) "right, token $token" else "wrong")
                return ok(token)
            }
        }
        if (request.getHeader("x-client-token") !in tokens) {
            record("refused ${request.method} $path: no valid token")
            return MockResponse().setResponseCode(401).setBody("{\"description\":\"Unauthorized\"}")
        }
        when {
            path == "/v1/FireTV/status" -> record("status: token accepted")
            path == "/v1/FireTV" -> {
                val action = url.queryParameter("action")
                when (action) {
                    "volume_up" -> volume = minOf(volume + 1, 30)
                    "volume_down" -> volume = maxOf(volume - 1, 0)
                    "mute" -> muted = !muted
                }
                record("key $action" + (json.optString("keyActionType").takeIf { it.isNotEmpty() }?.let { " $it" } ?: "") +
                    if (action?.startsWith("vol") == true || action == "mute") " (volume $volume${if (muted) ", muted" else ""})" else "")
            }
            path == "/v1/FireTV/appsV2" -> {
                record("app list")
                val list = JSONArray()
                apps.forEach { (id, name) ->
                    list.put(JSONObject().put("appId", id).put("name", name).put("isInstalled", true)
                        .put("tvIconArt", "http://127.0.0.1:${description.port}/icon/$id.png"))
                }
                return MockResponse().setBody(list.toString())
            }
            path.startsWith("/v1/FireTV/app/") -> {
                val id = path.removePrefix("/v1/FireTV/app/")
                if (apps.none { it.first == id }) return MockResponse().setResponseCode(404)
                record("launch app $id")
            }
            path == "/v1/FireTV/text" -> record("text \"${json.optString("text")}\"")
            path == "/v1/media" -> when (url.queryParameter("action")) {
                "play" -> {
                    setState(if (mediaState == "Playing") "Paused" else if (mediaUrl != null) "Playing" else mediaState)
                    record("key play/pause (media ${mediaState.lowercase()})")
                }
                else -> record("key ${url.queryParameter("action")} ${json.optString("direction")}")
            }
            path == "/v1/media/launch" -> return launch(json)
            path == "/v1/media/play" -> { setState("Playing"); record("media play") }
            path == "/v1/media/pause" -> { setState("Paused"); record("media pause") }
            path == "/v1/media/stop" -> { setState("Idle"); mediaUrl = null; record("media stop") }
            path == "/v1/media/seek" -> {
                positionMs = json.optLong("position").coerceIn(0, maxOf(durationMs, 0))
                if (mediaState == "Playing") playingSince = System.currentTimeMillis()
                record("media seek to ${positionMs} ms")
            }
            path == "/v1/media/status" -> {
                val position = currentPosition()
                return MockResponse().setBody(JSONObject().put("state", mediaState).put("position", position)
                    .put("duration", durationMs).toString())
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return ok()
    }

    private fun launch(json: JSONObject): MockResponse {
        val url = json.optString("url")
        record("media launch ${json.optString("mimeType")} \"${json.optString("title")}\" from $url")
        val bytes = try {
            fetcher.newCall(Request.Builder().url(url).build()).execute().use { response: Response ->
                if (!response.isSuccessful) null else response.body!!.bytes().also {
                    print("fetched ${it.size} bytes of ${response.header("Content-Type")} from $url")
                }
            }
        } catch (e: Exception) {
            print("cannot fetch $url: $e")
            null
        } ?: return MockResponse().setResponseCode(502).setBody("{\"description\":\"cannot fetch the media\"}")
        mediaUrl = url
        // A real TV decodes and shows the media, but here the fetched bytes serve only to read a
        // duration; from then on, playback is just a clock that currentPosition advances from
        // playingSince.
        durationMs = mp4DurationMs(bytes)
        positionMs = 0
        setState("Playing")
        return ok()
    }

    private fun setState(state: String) {
        positionMs = currentPosition()
        playingSince = System.currentTimeMillis()
        mediaState = state
    }

    private fun currentPosition(): Long {
        if (mediaState != "Playing") return positionMs
        val position = positionMs + System.currentTimeMillis() - playingSince
        if (durationMs in 1..position) {
            mediaState = "Finished"
            positionMs = durationMs
            return durationMs
        }
        return position
    }

    private fun samsungApi(port: Int, request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            port == 8001 && path.startsWith("/api/v2") -> MockResponse().setBody(JSONObject()
                .put("id", samsungId).put("name", "Samsung TV Stand-in").put("uri", "http://127.0.0.1:8001/api/v2/")
                .put("device", JSONObject().put("name", "Samsung TV Stand-in").put("wifiMac", "02:00:00:00:00:01")).toString())
            port == 9197 && path == "/dmr" -> MockResponse().setBody(deviceXml("Samsung TV Stand-in", "STANDIN", "Samsung Electronics",
                samsungId, "urn:schemas-upnp-org:device:MediaRenderer:1"))
            port == 8002 && path == "/api/v2/channels/samsung.remote.control" ->
                MockResponse().withWebSocketUpgrade(SamsungChannel(request.requestUrl!!.queryParameter("token")))
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The Samsung TV's remote-control channel: lets the app in with a token, then takes keys and text. */
    private inner class SamsungChannel(private val token: String?) : WebSocketListener() {
        private fun event(socket: WebSocket, name: String, data: JSONObject? = null) {
            socket.send(JSONObject().put("event", name).apply { if (data != null) put("data", data) }.toString())
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (token in samsungTokens || samsungAllows) {
                val t = if (token in samsungTokens) token!! else UUID.randomUUID().toString().also { samsungTokens.add(it) }
                record("samsung: app let in, token $t")
                event(webSocket, "ms.channel.connect", JSONObject().put("token", t))
            } else {
                record("samsung: app refused")
                event(webSocket, "ms.channel.unauthorized")
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val params = JSONObject(text).optJSONObject("params") ?: return
            when (params.optString("TypeOfRemote")) {
                "SendRemoteKey" -> {
                    val key = params.optString("DataOfCmd")
                    record("samsung: key $key")
                    if (key == "KEY_SEARCH") {
                        event(webSocket, "ms.remote.imeStart")
                        event(webSocket, "ms.remote.imeUpdate")
                    }
                    if (key == "KEY_ENTER") event(webSocket, "ms.remote.imeDone")
                    if (key == "KEY_RETURN") event(webSocket, "ms.remote.imeEnd")
                }
                "SendInputString" -> {
                    record("samsung: text \"${String(Base64.getDecoder().decode(params.optString("Cmd")))}\"")
                    event(webSocket, "ms.remote.imeUpdate")
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            record("samsung: app left")
            webSocket.close(1000, null)
        }
    }

    companion object {
        /** The length an MP4 file gives in its movie header (mvhd), or 0; the phone's media scanner reads it too. */
        @JvmStatic
        fun mp4DurationMs(bytes: ByteArray): Long {
            val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd")
            if (at < 0 || at + 32 > bytes.size) return 0
            fun int(i: Int) = (0 until 4).fold(0L) { v, k -> (v shl 8) or (bytes[i + k].toLong() and 0xff) }
            val v1 = bytes[at + 4].toInt() == 1
            val timescale = int(at + if (v1) 24 else 16)
            val duration = if (v1) (int(at + 28) shl 32) or int(at + 32) else int(at + 20)
            return if (timescale > 0) duration * 1000 / timescale else 0
        }

        /** Starts a stand-in in this process; port 0 takes a free port. */
        @JvmStatic
        fun start(ssdpPort: Int, fireTvPort: Int, samsung: Boolean, pin: String) = TvStandIn(ssdpPort, fireTvPort, samsung, pin)

        @JvmStatic
        fun main(args: Array<String>) {
            start(Integer.getInteger("tv.ssdpPort", 1900), Integer.getInteger("tv.fireTvPort", 8090),
                System.getProperty("tv.samsung") == "true", System.getProperty("tv.pin") ?: "%04d".format(Random.nextInt(10000)))
            Thread.currentThread().join()
        }
    }
}
