/*
 * Backend stand-in: a small working replacement, on this machine, for the app's own backend, the
 * chat completion API it talks to, and the sensor maker's cloud that the sensor library calls
 * (whose licence calls always refuse). Plain JVM HTTP (com.sun.net.httpserver), state in memory.
 * It serves every path the app's Retrofit interfaces (data/remote/service) define, at the port of
 * BuildConfig.BaseUrl (and of BuildConfig.DeepSeekBaseUrl when that differs).
 *
 * Start it alone:  mvn -q test-compile exec:java -Dexec.classpathScope=test \
 *                      -Dexec.mainClass=com.quavovan.standin.BackendStandIn
 * Settings (system properties): standin.latestVersionCode, standin.latestVersionName,
 * standin.downloadUrl, standin.changeLog ("type:text;type:text"), standin.forceUpdate.
 */
package com.quavovan.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavovan.BuildConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiError(val status: Int, message: String) : Exception(message)

object BackendStandIn {
    private val gson = Gson()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val servers = mutableListOf<HttpServer>()

    const val CODE_LENGTH = 5
    const val CODE_LIFETIME_SECONDS = 120L
    const val ACCESS_LIFETIME_SECONDS = 3600L

    class Otp(val code: String, val expiresAt: Instant)
    class User(val phoneNumber: String, var fullName: String) {
        var avatarUrl: String? = null
        var gender: String? = null
        var birthDate: String? = null
        var age: Int? = null
        var height: Int? = null
        var weight: Int? = null
        var bloodType: String? = null
        var diabetic: Boolean? = null
        var alertSettings: JsonObject? = null
        val bloodSugar = CopyOnWriteArrayList<JsonObject>()
        val trends = CopyOnWriteArrayList<JsonObject>()
        val drugRecords = CopyOnWriteArrayList<String>()
        val foodRecords = CopyOnWriteArrayList<String>()
        val sharing = CopyOnWriteArrayList<JsonObject>()
    }

    val otps = ConcurrentHashMap<String, Otp>()
    val users = ConcurrentHashMap<String, User>()
    val avatars = ConcurrentHashMap<String, ByteArray>()
    val chatRequests = CopyOnWriteArrayList<JsonObject>()
    /** What the sensor library uploaded to the maker's cloud: raw records and OTA reports. */
    val cgmRecords = CopyOnWriteArrayList<JsonObject>()
    val otaReports = CopyOnWriteArrayList<JsonObject>()
    val licenceRequests = CopyOnWriteArrayList<JsonObject>()

    /** Starts the server once per process; later calls do nothing. */
    @Synchronized
    fun start() {
        if (servers.isNotEmpty()) return
        val ports = listOf(BuildConfig.BaseUrl, BuildConfig.DeepSeekBaseUrl).map { URI(it) }.distinctBy { it.port }
        for (uri in ports) {
            val server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
            server.createContext("/") { exchange -> handle(exchange) }
            server.start()
            servers += server
            println("[stand-in] backend listening on ${uri.scheme}://${uri.host}:${uri.port}/")
        }
    }

    @Synchronized
    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.path.trimEnd('/')
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val body = exchange.requestBody.readBytes()
            when {
                method == "POST" && path == "/api/auth/otp" -> sendOtp(exchange, json(body))
                method == "POST" && path == "/api/auth/signup" -> signup(exchange, json(body))
                method == "POST" && path == "/api/auth/login" -> login(exchange, json(body))
                method == "POST" && path == "/api/auth/refresh" -> refresh(exchange, json(body))
                method == "POST" && path == "/chat/completions" -> chat(exchange, json(body))
                method == "POST" && (path == "/backend/sdk/authorize-app" || path == "/backend/sdk/authorize-device") -> {
                    licenceRequests += json(body)
                    sendJson(exchange, 403, mapOf("code" to 403, "msg" to "licence refused"))
                }
                method == "GET" && path == "/backend/sdk/config" ->
                    sendJson(exchange, 200, mapOf("code" to 200, "firmwareVersion" to System.getProperty("standin.firmwareVersion", "1.0.3")))
                method == "POST" && path == "/backend/sdk/ota-report" -> { otaReports += json(body); sendJson(exchange, 200, mapOf("code" to 200)) }
                method == "POST" && path == "/backend/datacenter/cgm-record/saveCgmRecordData" -> {
                    json(body).getAsJsonArray("list").forEach { cgmRecords += it.asJsonObject }
                    sendJson(exchange, 200, mapOf("code" to 200))
                }
                method == "GET" && path.startsWith("/api/avatars/") ->
                    avatars[path.substringAfterLast('/')]?.let { send(exchange, 200, it, "image/jpeg") }
                        ?: throw ApiError(404, "تصویر پیدا نشد")
                else -> userRoute(exchange, method, path, query, body, user(exchange))
            }
        } catch (e: ApiError) {
            sendJson(exchange, e.status, mapOf("message" to e.message))
        } catch (e: Exception) {
            sendJson(exchange, 400, mapOf("message" to (e.message ?: "درخواست نادرست")))
        } finally {
            exchange.close()
        }
    }

    private fun userRoute(ex: HttpExchange, method: String, path: String, query: Map<String, String>, body: ByteArray, user: User) {
        when ("$method $path") {
            "GET /api/users/me" -> sendJson(ex, 200, mapOf("fullName" to user.fullName, "avatarUrl" to user.avatarUrl))
            "GET /api/users/me/health" -> sendJson(ex, 200, health(user))
            "PUT /api/users/me/health" -> {
                val data = json(body)
                data.str("fullName")?.let { user.fullName = it }
                data.str("avatarUrl")?.let { user.avatarUrl = it }
                user.gender = data.str("gender"); user.birthDate = data.str("birthDate")
                user.age = data.int("age"); user.height = data.int("height"); user.weight = data.int("weight")
                sendJson(ex, 200, health(user))
            }
            "POST /api/users/me/health-profile" -> {
                val data = json(body)
                user.gender = data.str("gender") ?: user.gender
                user.birthDate = data.str("birthData") ?: user.birthDate
                user.bloodType = data.str("bloodType"); user.diabetic = data.get("diabetic")?.takeIf { !it.isJsonNull }?.asBoolean
                send(ex, 201, ByteArray(0), null)
            }
            "POST /api/users/me/avatar" -> {
                val image = multipartFile(ex.requestHeaders.getFirst("Content-Type"), body)
                val name = "${user.phoneNumber}-${System.nanoTime()}.jpg"
                avatars[name] = image
                user.avatarUrl = "/api/avatars/$name"
                send(ex, 201, ByteArray(0), null)
            }
            "GET /api/alert-settings" -> user.alertSettings?.let { sendJson(ex, 200, it) }
                ?: throw ApiError(404, "تنظیمات هشدار ذخیره نشده است")
            "PUT /api/alert-settings" -> { user.alertSettings = json(body); send(ex, 200, ByteArray(0), null) }
            "POST /api/blood-sugar/batch" -> {
                gson.fromJson(String(body), Array<JsonObject>::class.java).forEach { user.bloodSugar += it }
                send(ex, 201, ByteArray(0), null)
            }
            "GET /api/blood-sugar" -> {
                val from = query["from"]?.let { Instant.parse(it) } ?: Instant.MIN
                val to = query["to"]?.let { Instant.parse(it) } ?: Instant.MAX
                sendJson(ex, 200, user.bloodSugar.filter {
                    val at = Instant.parse(it.get("measuredAt").asString)
                    !at.isBefore(from) && !at.isAfter(to)
                })
            }
            "POST /api/blood-sugar/trends" -> { user.trends += json(body); send(ex, 201, ByteArray(0), null) }
            "POST /api/intake/drug" -> { user.drugRecords += json(body).get("intakeTime").asString; send(ex, 201, ByteArray(0), null) }
            "POST /api/intake/food" -> { user.foodRecords += json(body).get("intakeTime").asString; send(ex, 201, ByteArray(0), null) }
            "POST /api/sharing-requests" -> {
                val request = json(body)
                if (request.str("contactName").isNullOrBlank() || request.str("phoneNumber").isNullOrBlank())
                    throw ApiError(400, "نام و شماره مخاطب لازم است")
                if (user.sharing.any { it.str("phoneNumber") == request.str("phoneNumber") })
                    throw ApiError(409, "این شماره از پیش افزوده شده است")
                user.sharing += request
                send(ex, 201, ByteArray(0), null)
            }
            "GET /api/sharing-requests" -> sendJson(ex, 200, user.sharing)
            "DELETE /api/sharing-requests" -> {
                val phone = json(body).str("phoneNumber")
                if (!user.sharing.removeIf { it.str("phoneNumber") == phone }) throw ApiError(404, "مخاطب پیدا نشد")
                send(ex, 200, ByteArray(0), null)
            }
            "GET /api/app-version" -> {
                val current = query["currentVersionCode"]?.toInt() ?: throw ApiError(400, "نسخه برنامه لازم است")
                val latest = System.getProperty("standin.latestVersionCode", "1").toInt()
                sendJson(ex, 200, mapOf(
                    "updateRequired" to (latest > current),
                    "forceUpdate" to System.getProperty("standin.forceUpdate", "false").toBoolean(),
                    "latestVersionCode" to latest,
                    "latestVersionName" to System.getProperty("standin.latestVersionName", "1.0"),
                    "downloadUrl" to System.getProperty("standin.downloadUrl", BuildConfig.BaseUrl + "download"),
                    "changeLogs" to System.getProperty("standin.changeLog", "").split(';').filter { it.contains(':') }
                        .map { mapOf("type" to it.substringBefore(':'), "description" to it.substringAfter(':')) }
                ))
            }
            else -> throw ApiError(404, "مسیر پیدا نشد: $method $path")
        }
    }

    private fun sendOtp(ex: HttpExchange, request: JsonObject) {
        val phone = request.str("phoneNumber")?.takeIf { it.matches(Regex("0?9\\d{9}")) }
            ?: throw ApiError(400, "شماره تلفن نادرست است")
        val code = (1..CODE_LENGTH).map { random.nextInt(10) }.joinToString("")
        val now = Instant.now()
        otps[phone] = Otp(code, now.plusSeconds(CODE_LIFETIME_SECONDS))
        println("[stand-in] code for $phone: $code")
        sendJson(ex, 200, mapOf("codeLength" to CODE_LENGTH, "expiresAt" to now.plusSeconds(CODE_LIFETIME_SECONDS).toString(),
            "userExists" to users.containsKey(phone), "currentServerTime" to now.toString()))
    }

    private fun checkCode(phone: String?, code: String?) {
        val otp = otps[phone] ?: throw ApiError(400, "ابتدا کد تایید را درخواست کنید")
        if (Instant.now().isAfter(otp.expiresAt)) throw ApiError(400, "کد تایید منقضی شده است")
        if (otp.code != code) throw ApiError(400, "کد تایید نادرست است")
        otps.remove(phone)
    }

    private fun signup(ex: HttpExchange, request: JsonObject) {
        val phone = request.str("phoneNumber")
        val name = request.str("fullName")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "نام لازم است")
        if (users.containsKey(phone)) throw ApiError(409, "این شماره از پیش ثبت نام کرده است")
        checkCode(phone, request.str("code"))
        users[phone!!] = User(phone, name)
        sendJson(ex, 200, tokens(phone))
    }

    private fun login(ex: HttpExchange, request: JsonObject) {
        val phone = request.str("phoneNumber")
        checkCode(phone, request.str("code"))
        if (!users.containsKey(phone)) throw ApiError(404, "کاربری با این شماره نیست")
        sendJson(ex, 200, tokens(phone!!))
    }

    private fun refresh(ex: HttpExchange, request: JsonObject) {
        val claims = verify(request.str("refreshToken")) ?: throw ApiError(401, "نشست منقضی شده است")
        if (claims.str("type") != "refresh") throw ApiError(401, "نشست منقضی شده است")
        sendJson(ex, 200, tokens(claims.str("sub")!!))
    }

    private fun chat(ex: HttpExchange, request: JsonObject) {
        chatRequests += request
        val messages = request.getAsJsonArray("messages").map { it.asJsonObject }
        val last = messages.lastOrNull { it.str("role") == "user" }?.str("content") ?: ""
        // The reply only echoes the last user message, where the chat completion API returns a
        // model-generated answer.
        val reply = "پیام شما دریافت شد: «$last» (${messages.size} پیام در گفتگو)"
        val now = Instant.now().epochSecond
        // Always one JSON body, even if the request asks to stream, and the usage figures count
        // characters of message content rather than tokens as the chat completion API does.
        sendJson(ex, 200, mapOf(
            "id" to "chat-$now-${random.nextInt(1_000_000)}", "object" to "chat.completion", "created" to now,
            "model" to (request.str("model") ?: ""),
            "choices" to listOf(mapOf("index" to 0, "message" to mapOf("role" to "assistant", "content" to reply), "finish_reason" to "stop")),
            "usage" to mapOf("prompt_tokens" to messages.sumOf { it.str("content")?.length ?: 0 }, "completion_tokens" to reply.length,
                "total_tokens" to messages.sumOf { it.str("content")?.length ?: 0 } + reply.length)
        ))
    }

    private fun health(user: User) = mapOf("fullName" to user.fullName, "avatarUrl" to user.avatarUrl, "gender" to user.gender,
        "birthDate" to user.birthDate, "age" to user.age, "height" to user.height, "weight" to user.weight)

    // ---- tokens: header.payload.signature, base64url, HMAC-SHA256 over the first two parts
    private fun tokens(phone: String) = mapOf(
        "accessToken" to token(phone, "access", ACCESS_LIFETIME_SECONDS),
        "refreshToken" to token(phone, "refresh", 30 * 24 * 3600L))

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(data: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))

    private fun token(phone: String, type: String, lifetime: Long): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64(gson.toJson(mapOf("sub" to phone, "type" to type, "exp" to Instant.now().epochSecond + lifetime)).toByteArray())
        return "$head.$payload.${sign("$head.$payload")}"
    }

    private fun verify(token: String?): JsonObject? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        if (sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = json(Base64.getUrlDecoder().decode(parts[1]))
        return claims.takeIf { it.get("exp").asLong > Instant.now().epochSecond }
    }

    private fun user(ex: HttpExchange): User {
        val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val claims = verify(auth)?.takeIf { it.str("type") == "access" } ?: throw ApiError(401, "ابتدا وارد شوید")
        return users[claims.str("sub")] ?: throw ApiError(401, "کاربر پیدا نشد")
    }

    // ---- HTTP helpers
    private fun multipartFile(contentType: String?, body: ByteArray): ByteArray {
        val boundary = contentType?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "فایل ارسال نشده است")
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: throw ApiError(400, "فایل ارسال نشده است")
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    private fun json(bytes: ByteArray): JsonObject = gson.fromJson(String(bytes, Charsets.UTF_8), JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt

    private fun sendJson(ex: HttpExchange, status: Int, value: Any) = send(ex, status, gson.toJson(value).toByteArray(), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String?) {
        type?.let { ex.responseHeaders.set("Content-Type", it) }
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}
