// Stand-in for the app's back end (Constants.host, the ApiService endpoints), not the real server:
// an HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers from state it
// keeps (users, devices, SMS codes, works/AI tasks, uploads, feedback, coins, orders) and from the
// catalogue file beside it (stubs/stubserver/catalogue.json: pay config, version, banners,
// categories, template groups, templates, music...). Every URL it hands out points to itself.
// Replies are GSBaseResponse JSON: {"status":200,"message":"success","data":...}.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartReader
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.Deflater

object StubServer {
    private const val PREFIX = "/api/huanying"
    private val gson = Gson()
    private var server: HttpServer? = null

    /** http://127.0.0.1:PORT of the running server. */
    @Volatile var base: String = ""
        private set
    private lateinit var catalogue: JsonObject

    class User(val uid: Int, var phone: String = "", var openid: String = "") {
        var nickname = "用户$uid"
        var vipUntil = 0L
        var coins = 0
        var signed = false
        /** Where the subscription is signed: alipay, wxpay or suning (a bank card). */
        var signChannel = ""
        /** The coin history, oldest first: what for, how many (negative when spent), when. */
        val credits = ArrayList<Triple<String, Int, String>>()
        val isVisitor get() = phone.isEmpty() && openid.isEmpty()
        val isVip get() = vipUntil > System.currentTimeMillis()
    }

    /** [kind]: the getOwnAiInfo type of a legacy video tool's task ("2" magic video, "3" video effects), else "". */
    class Task(val id: Int, val uid: Int, val template: JsonObject?, val inputs: List<String>, val created: Long, val kind: String = "")
    class Order(val orderNo: String, val uid: Int, val product: JsonObject, val coinOrder: Boolean, var paid: Boolean = false, val channel: String = "alipay")
    class Upload(val type: String, val bytes: ByteArray)

    private val users = LinkedHashMap<Int, User>()
    private val deviceVisitor = HashMap<String, Int>()
    private val deviceLogin = HashMap<String, Int>()
    private var lastDevice = ""
    private val smsCodes = HashMap<String, String>()
    private val tasks = LinkedHashMap<Int, Task>()
    private val orders = LinkedHashMap<String, Order>()
    private val uploads = HashMap<String, Upload>()
    private val music = ArrayList<JsonObject>()
    val feedback = ArrayList<Map<String, String>>()
    val reports = ArrayList<Pair<String, String>>()
    private val cosTokens = HashMap<String, Long>()
    private val popups = ArrayList<JsonObject>()
    private val materials = HashMap<Int, ArrayList<String>>()
    private val rightsMobile = HashMap<Int, String>()
    private val rightsBound = HashMap<Pair<Int, Int>, String>() // (uid, right id) -> mobile
    private val rightsClaimed = HashSet<Pair<Int, Int>>()
    private var nextId = 10001
    private var nextTaskId = 1

    // ---- API for tests and the run ----

    /** Starts the server (once) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    @JvmStatic @Synchronized fun start(): String {
        server?.let { return base }
        catalogue = loadCatalogue()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> exchange(ex) }
        s.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "StubServer").apply { isDaemon = true } }
        s.start()
        server = s
        base = "http://127.0.0.1:${s.address.port}"
        return base
    }

    @JvmStatic @Synchronized fun stop() {
        server?.stop(0)
        server = null
        synchronized(this) {
            users.clear(); deviceVisitor.clear(); deviceLogin.clear(); smsCodes.clear(); tasks.clear()
            orders.clear(); uploads.clear(); music.clear(); feedback.clear(); reports.clear(); cosTokens.clear(); popups.clear()
            materials.clear(); rightsMobile.clear(); rightsBound.clear(); rightsClaimed.clear()
            lastDevice = ""; nextId = 10001; nextTaskId = 1
        }
    }

    /** The last SMS code "sent" to [phone]. */
    @JvmStatic @Synchronized fun lastSmsCode(phone: String): String? = smsCodes[phone]

    /** Marks an order paid (as the payment provider's notice would) and grants what it sells. */
    @JvmStatic @Synchronized fun markOrderPaid(orderNo: String): Boolean {
        val order = orders[orderNo] ?: return false
        if (order.paid) return true
        order.paid = true
        val user = users[order.uid] ?: return true
        val p = order.product
        val coins = p.int("coins") + if (order.coinOrder) p.int("num") else 0
        user.coins += coins
        if (coins > 0) user.credits += Triple(if (order.coinOrder) "充值" else "开通会员赠送", coins, now())
        val days = p.int("vip_days")
        if (days > 0) {
            user.vipUntil = maxOf(user.vipUntil, System.currentTimeMillis()) + days * 86_400_000L
            user.signed = p.str("type") == "subscribe"
            if (user.signed) user.signChannel = order.channel
        }
        return true
    }

    /** Publishes a new app version (as the operator would); its package is served at {base}/download/. */
    @JvmStatic @Synchronized fun publishVersion(version: String, remark: String, model: Int = 0) {
        catalogue.getAsJsonObject("version").apply {
            addProperty("version", version); addProperty("remark", remark); addProperty("model", model)
            addProperty("downloadUrl", "{base}/download/hyai_$version.apk")
        }
    }

    /** Sets how long an AI task takes from its creation (catalogue settings.task_seconds until then). */
    @JvmStatic @Synchronized fun setTaskSeconds(seconds: Int) = catalogue.getAsJsonObject("settings").addProperty("task_seconds", seconds)

    /** Configures a marketing popup (as the operator would): fields of PopupConfig, page_type among them. */
    @JvmStatic @Synchronized fun addPopupConfig(vararg fields: Pair<String, Any?>) { popups += obj(*fields) }

    /** Removes every configured marketing popup (as the operator would). */
    @JvmStatic @Synchronized fun clearPopupConfigs() = popups.clear()

    /** Order numbers, oldest first. */
    @JvmStatic @Synchronized fun orderNumbers(): List<String> = orders.keys.toList()

    @JvmStatic @Synchronized fun addCoins(uid: Int, coins: Int) { users[uid]?.let { it.coins += coins } }

    @JvmStatic @Synchronized fun currentUid(): Int? = currentUser(null)?.uid

    /** Whether the account [uid] exists (it goes when deleted). */
    @JvmStatic @Synchronized fun hasUser(uid: Int): Boolean = users.containsKey(uid)

    /** A finished work of [uid] made from [inputUrl] (a video URL makes a video work); returns its id. */
    @JvmStatic @Synchronized fun addWork(uid: Int, inputUrl: String): Int {
        val t = Task(nextTaskId++, uid, null, listOf(inputUrl), 0L)
        tasks[t.id] = t
        return t.id
    }

    // ---- request handling ----

    class Resp(val code: Int = 200, val type: String = "application/json;charset=UTF-8", val bytes: ByteArray = ByteArray(0)) {
        constructor(code: Int, type: String, text: String) : this(code, type, text.toByteArray())
    }

    private fun exchange(ex: HttpExchange) {
        val resp = try {
            val url = ("http://127.0.0.1" + ex.requestURI.toString()).toHttpUrl()
            handle(Req(ex.requestMethod, url, ex.requestHeaders.getFirst("Content-Type") ?: "",
                ex.requestHeaders.getFirst("x-cos-security-token") ?: "", ex.requestBody.readBytes()))
        } catch (e: Exception) {
            e.printStackTrace()
            json(fail(500, "server error: ${e.message}"))
        }
        ex.responseHeaders.set("Content-Type", resp.type)
        ex.sendResponseHeaders(resp.code, if (resp.bytes.isEmpty()) -1 else resp.bytes.size.toLong())
        ex.responseBody.use { it.write(resp.bytes) }
    }

    private class Req(val method: String, url: HttpUrl, val contentType: String, val cosToken: String, val bytes: ByteArray) {
        val path: String = url.encodedPath
        val query: Map<String, String> = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val json: JsonObject? = if (contentType.contains("json") || bytes.firstOrNull() == '{'.code.toByte())
            runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrNull() else null
        val fields = HashMap<String, String>()
        val files = ArrayList<Triple<String, String, ByteArray>>() // file name, content type, bytes

        init {
            val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1)
            if (boundary != null) {
                MultipartReader(Buffer().write(bytes), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val disposition = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                        val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                        val data = part.body.readByteArray()
                        if (fileName != null) files += Triple(fileName, part.headers["Content-Type"] ?: "application/octet-stream", data)
                        else fields[name] = String(data)
                    }
                }
            } else if (contentType.contains("x-www-form-urlencoded")) {
                String(bytes).split('&').filter { '=' in it }.forEach {
                    fields[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
                }
            }
        }

        /** First non-blank value of any of [names] in the query, JSON body or form fields. */
        fun p(vararg names: String): String? = names.firstNotNullOfOrNull { n ->
            (query[n] ?: json?.get(n)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: fields[n])
                ?.takeIf { it.isNotBlank() }
        }
    }

    private fun json(body: JsonElement) = Resp(200, "application/json;charset=UTF-8", body.toString())

    private fun ok(data: Any?, message: String = "success"): JsonObject = JsonObject().apply {
        addProperty("status", 200); addProperty("message", message)
        add("data", if (data is JsonElement) data else if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
    }

    private fun fail(status: Int, message: String, data: JsonElement = JsonNull.INSTANCE) = JsonObject().apply {
        addProperty("status", status); addProperty("message", message); add("data", data)
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun JsonObject.int(name: String): Int = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    @Synchronized private fun handle(req: Req): Resp {
        val path = req.path
        when {
            path.startsWith("/media/") -> return media(path.substringAfterLast('/'))
            path.startsWith("/uploads/") || (path.startsWith("/cos/") && req.method == "GET") ->
                return uploads[path]?.let { Resp(200, it.type, it.bytes) } ?: Resp(404)
            path.startsWith("/cos/") && req.method == "PUT" -> return cosPut(req)
            // The package installer would refuse this file, because an installable APK needs a
            // compiled manifest and a signature. This zip holds one plain-text entry that carries
            // only the requested name.
            path.startsWith("/download/") -> return Resp(200, "application/vnd.android.package-archive", apk(path.substringAfterLast('/')))
            path == "/share/" || path == "/share" -> return share(req)
            // Alipay's own cashier takes the payment and then notifies the merchant. This page
            // only shows the order and whether it is paid, and only markOrderPaid marks it paid.
            path == "/h5pay/" -> return orders[req.p("out_trade_no") ?: ""]?.let { o ->
                Resp(200, "text/html;charset=UTF-8", "<html><body><h3>支付宝收银台</h3><p>${o.product.str("name")} ￥${o.product.str("money")}</p>" +
                    "<p>订单号 ${o.orderNo}：${if (o.paid) "已支付" else "待支付"}</p></body></html>")
            } ?: Resp(404)
            path.startsWith("/agreement/") -> return Resp(200, "text/html;charset=UTF-8",
                "<html><body><h3>${catalogue.getAsJsonObject("agreements").str(path.substringAfterLast('/').substringBefore('.'))}</h3></body></html>")
            path == "/api/open/cosToken" -> return json(ok(cosToken()))
            path == "/v1/system/eventReport" -> { reports += path to String(req.bytes); return json(ok(null)) }
        }
        val api = path.removePrefix(PREFIX)
        return json(route(api, req) ?: catalogueEntry(api) ?: fail(404, "no such endpoint: $path"))
    }

    /** Catalogue answers keyed by endpoint path, with {base} turned into this server's URL. */
    private fun catalogueEntry(api: String): JsonObject? = cat("endpoints").asJsonObject.get(api)?.let { ok(it) }

    private fun loadCatalogue(): JsonObject {
        val file = File(System.getProperty("stubserver.catalogue") ?: "stubs/stubserver/catalogue.json")
        val text = if (file.isFile) file.readText() else
            StubServer::class.java.getResourceAsStream("/stubserver/catalogue.json")?.reader()?.readText()
                ?: error("catalogue not found: ${file.absolutePath}")
        return JsonParser.parseString(text).asJsonObject
    }

    /** The catalogue with {base} resolved (done per read, the port is known only after start). */
    private fun cat(name: String): JsonElement =
        JsonParser.parseString(catalogue.get(name).toString().replace("{base}", base))

    private fun templates(): List<JsonObject> = cat("templates").asJsonArray.map { it.asJsonObject }

    private fun group(g: JsonObject): JsonObject = obj("id" to g.int("id"), "name" to g.str("name")).apply {
        add("templates", JsonArray().apply { templates().filter { it.int("group_id") == g.int("id") }.forEach(::add) })
    }

    private fun groupsOf(categoryId: Int) =
        cat("groups").asJsonArray.map { it.asJsonObject }.filter { it.int("category_id") == categoryId }.map(::group)

    // ---- users ----

    private fun newUser(phone: String = "", openid: String = ""): User {
        val u = User(nextId++, phone, openid)
        u.coins = catalogue.getAsJsonObject("settings").int("new_user_coins")
        if (u.coins > 0) u.credits += Triple("新用户赠送", u.coins, now())
        users[u.uid] = u
        return u
    }

    private fun currentUser(req: Req?): User? {
        req?.p("uid", "user_id", "userId")?.toIntOrNull()?.let { users[it] }?.let { return it }
        val uid = deviceLogin[lastDevice] ?: deviceVisitor[lastDevice] ?: return null
        return users[uid]
    }

    private fun userJson(u: User) = obj(
        "uid" to u.uid, "user_id" to u.uid.toString(), "nickname" to u.nickname, "avatar" to "$base/media/avatar_${u.uid}.png",
        "phone" to u.phone, "openid" to u.openid, "is_vip" to u.isVip, "is_h5_vip" to false,
        "isvisitor" to if (u.isVisitor) 0 else 1, "vip_date" to vipDate(u), "coins" to u.coins
    )

    private fun vipDate(u: User) = if (u.vipUntil == 0L) "" else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(u.vipUntil))

    private fun login(u: User): JsonObject {
        deviceLogin[lastDevice] = u.uid
        return ok(userJson(u), "登录成功")
    }

    // ---- routes ----

    private fun route(api: String, req: Req): JsonObject? {
        val user by lazy { currentUser(req) }
        return when (api) {
            "/v1/user/visitor" -> {
                lastDevice = req.p("user_key", "app_key", "device_id") ?: "device"
                val uid = deviceLogin[lastDevice] ?: deviceVisitor.getOrPut(lastDevice) { newUser().uid }
                ok(userJson(users.getValue(uid)))
            }
            "/v1/user/getSmsCode", "/v1/user/getCancelSmsCode" -> {
                val phone = req.p("phone", "mobile") ?: return fail(400, "请输入手机号")
                if (phone.length != 11) return fail(400, "手机号格式错误")
                val code = (1000..9999).random().toString()
                smsCodes[phone] = code
                println("[StubServer] SMS to $phone: 验证码 $code")
                ok(null, "发送成功")
            }
            "/v1/user/userPhoneLogin" -> {
                val phone = req.p("phone", "mobile") ?: ""
                if (phone.isEmpty() || smsCodes[phone] != req.p("code", "sms_code", "smsCode")) return fail(400, "验证码错误")
                smsCodes.remove(phone)
                login(users.values.firstOrNull { it.phone == phone } ?: newUser(phone = phone))
            }
            "/v1/user/wyLoginByAccessToken", "/v1/user/aliLoginByAccessToken" -> {
                val code = req.p("access_code", "accessCode", "access_token", "accessToken", "token") ?: ""
                // In a carrier one-key login, the provider's server turns the SDK's token into the
                // phone number. This stub asks no provider and reads the number from the first
                // "ydac-" plus 11 digits in the JSON body or token, so "ydac-13800000000" logs in
                // 13800000000.
                val phone = Regex("ydac-(\\d{11})").find(req.json?.toString() ?: code)?.groupValues?.get(1)
                    ?: return fail(400, "一键登录校验失败")
                login(users.values.firstOrNull { it.phone == phone } ?: newUser(phone = phone))
            }
            "/v1/user/wxlogin" -> {
                val code = req.p("code") ?: return fail(400, "缺少code")
                // A WeChat login code can be used only once and expires, and the openid comes from
                // exchanging it with WeChat. Here the openid is read off the code itself, so
                // sending "wxcode-abc" twice logs into the same account, wx_abc, both times.
                val openid = "wx_" + code.removePrefix("wxcode-")
                login(users.values.firstOrNull { it.openid == openid } ?: newUser(openid = openid))
            }
            "/v1/user/logout" -> { deviceLogin.remove(lastDevice); ok(null, "登出成功") }
            "/v1/user/checkCancelSmsCode" -> {
                val phone = req.p("phone", "mobile") ?: user?.phone ?: ""
                if (smsCodes[phone] != req.p("code", "sms_code")) fail(400, "验证码错误") else ok(null)
            }
            "/v1/user/checkCancelWxCode" -> if (req.p("code") == null) fail(400, "缺少code") else ok(null)
            "/v1/user/cancelMobile", "/v1/user/cancelWxlogin", "/v1/user/cancel" -> {
                val u = user ?: return fail(401, "未登录")
                if (u.signed) return fail(400, "请先取消会员订阅")
                users.remove(u.uid); deviceLogin.values.removeIf { it == u.uid }
                ok(null, "注销成功")
            }
            "/v1/user/updateUserInfo" -> {
                val u = user ?: return fail(401, "未登录")
                req.p("nickname")?.let { u.nickname = it }
                ok(userJson(u))
            }
            "/v1/user/updateMobile" -> {
                val u = user ?: return fail(401, "未登录")
                val phone = req.p("phone", "mobile") ?: return fail(400, "请输入手机号")
                if (smsCodes[phone] != req.p("code", "sms_code")) return fail(400, "验证码错误")
                u.phone = phone
                ok(obj("phone" to phone))
            }
            "/v1/volcImage/retentionConf" -> {
                val u = user ?: return fail(401, "未登录")
                ok(obj("user_id" to u.uid.toString(), "nickname" to u.nickname, "avatar" to "$base/media/avatar_${u.uid}.png",
                    "phone" to u.phone, "is_vip" to u.isVip, "vip_date" to vipDate(u), "is_card_sign" to (u.signed && u.signChannel == "suning")))
            }
            "/v1/user/getSignInfo" -> ok(obj("isvip" to (user?.isVip == true)))
            "/v1/alipay/getSignInfo", "/v1/baofu/getSignInfo" -> {
                val u = user?.takeIf { (it.signChannel == "alipay") == api.startsWith("/v1/alipay") }
                ok(obj("signId" to if (u?.signed == true) u.uid else 0, "signDate" to u?.takeIf { it.signed }?.let(::vipDate),
                    "lastDay" to (u?.let(::vipDate) ?: "")))
            }
            "/v1/alipay/cancelSign", "/v1/baofu/cancelSign" -> { user?.signed = false; ok(null, "解约成功") }
            "/v1/baofu/getUserGignStatus" -> ok(obj("status" to if (user?.signed == true) 1 else 0))
            "/v1/pay/getconfig" -> ok(cat("pay_config"))
            "/v1/credit/getconfig" -> ok(cat("coin_config"))
            "/v1/user/checkversion" -> ok(cat("version"))
            // ---- orders: created unpaid; only markOrderPaid (a test) pays them ----
            "/v1/alipay/createorder", "/v1/wxpay/createorder", "/v1/suning/createOrder", "/v1/alipay/createCreditOrder" -> {
                val u = user ?: return fail(401, "未登录")
                val coinOrder = api.contains("Credit")
                val code = req.p("product_id", "code", "goods_code", "productId") ?: return fail(400, "商品信息异常")
                val product = findProduct(code, coinOrder) ?: return fail(400, "商品不存在")
                val no = "HY" + System.currentTimeMillis() + (orders.size + 1)
                orders[no] = Order(no, u.uid, product, coinOrder, channel = api.substringAfter("/v1/").substringBefore('/'))
                val money = product.str("money")
                // WeChat Pay checks sign against the merchant's key, so the WeChat app would
                // refuse a payment request built from these fixed fields. In this stub only
                // markOrderPaid pays the order.
                if (api.startsWith("/v1/wxpay")) ok(obj("orderNum" to no, "appId" to "wx_stub", "partnerId" to "stub",
                    "prepayId" to "prepay_$no", "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().take(16),
                    "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "unsigned"))
                else {
                    // pay_type 2: the cashier's web page; 3: a link to the Alipay app with the page as fallback; else the SDK's order string.
                    val payType = product.get("pay_type")?.takeIf { it.isJsonPrimitive }?.asInt
                    val page = "$base/h5pay/?out_trade_no=$no"
                    // An Alipay SDK order string also carries app_id, method, biz_content,
                    // sign_type and an RSA sign, so the SDK would reject the bare three-field
                    // string of the else branch. Pay types 2 and 3 lead to this server's own
                    // /h5pay/ page, which takes no payment.
                    val body = when (payType) {
                        2 -> page
                        3 -> "intent://platformapi/startapp?out_trade_no=$no#Intent;scheme=alipays;package=com.eg.android.AlipayGphone;S.browser_fallback_url=${java.net.URLEncoder.encode(page, "UTF-8")};end"
                        else -> "out_trade_no=$no&total_amount=$money&subject=${product.str("name")}"
                    }
                    ok(obj("body" to body, "order_num" to no, "buy_app_id" to "", "pay_type" to payType))
                }
            }
            "/v1/alipay/paysucess", "/v1/wxpay/paysucess", "/v1/alipay/payDouCoinsSucess", "/v1/suning/queryOrder", "/v1/suning/pay" -> {
                val order = orders[req.p("order_num", "orderNum", "out_trade_no") ?: ""] ?: return fail(400, "订单不存在")
                if (order.paid) ok(obj("status" to 1, "order_num" to order.orderNo), "支付成功") else fail(400, "订单未支付", obj("status" to 0))
            }
            "/v1/alipaybatch/getLastSuccessOrder" -> ok(orders.values.lastOrNull { it.paid && it.uid == user?.uid }
                ?.let { obj("order_num" to it.orderNo, "money" to it.product.str("money"), "name" to it.product.str("name")) })
            "/v1/alipaybatch/applyRefundApply" -> { reports += api to String(req.bytes); ok(null, "申请已提交") }
            "/v3/ai/marketing-popup/configs" -> ok(popups.filter { it.int("page_type") == req.p("page_type")?.toIntOrNull() })
            // ---- coins ----
            "/v1/credit/myCredit" -> ok(obj("total" to (user?.coins ?: 0)))
            "/v1/credit/creditDetail" -> {
                val type = req.p("type")?.toIntOrNull() ?: 0
                ok(user?.credits.orEmpty().filter { type == 0 || it.second * type > 0 }.reversed()
                    .map { obj("title" to it.first, "num" to it.second, "create_time" to it.third) })
            }
            // ---- uploads ----
            "/v3/ai/uploadImage" -> store(req)?.let { ok(obj("url" to it)) } ?: fail(400, "没有文件")
            "/v1/Material/upMaterial" -> {
                val u = user ?: return fail(401, "未登录")
                store(req)?.let { materials.getOrPut(u.uid) { ArrayList() }.add(0, it); ok(it, "上传成功") } ?: fail(400, "没有文件")
            }
            "/v1/Material/getMaterialList" -> ok(page(req, materials[user?.uid] ?: emptyList<String>()).map { obj("url" to it) })
            // ---- works: finished tasks; type 3 = videos (image is the video URL), 1 = images (image is a JSON list) ----
            "/v1/image/getImageList" -> {
                val video = req.p("type") == "3"
                ok(page(req, tasks.values.filter { it.uid == user?.uid }.reversed().map(::taskJson)
                    .filter { it.str("status") == "completed" && it.str("result_video").isNotEmpty() == video }
                    .map { obj("id" to it.int("task_id"), "dataType" to if (video) 3 else 1,
                        "image" to if (video) it.str("result_video") else it.getAsJsonArray("result_images").toString()) }))
            }
            "/v3/ai/upload-video-edit-media" -> store(req)?.let { ok(obj("cos_url" to it)) } ?: fail(400, "没有文件")
            "/v1/feedback/addfeedback" -> {
                val images = req.files.indices.mapNotNull { store(req, it) }
                feedback += mapOf("user_id" to (req.p("user_id") ?: ""), "mobile" to (req.p("mobile") ?: ""),
                    "content" to (req.p("content") ?: ""), "images" to images.joinToString(","))
                ok(null, "提交成功")
            }
            // ---- AI tasks: pending until settings.task_seconds have passed, then done from their own input ----
            "/v3/ai/tasks/create" -> createTask(req, user)
            "/v3/ai/tasks" -> ok(obj("list" to tasks.values.filter { it.uid == user?.uid }.reversed()
                .drop(((req.p("page")?.toIntOrNull() ?: 1) - 1) * (req.p("page_size")?.toIntOrNull() ?: 20))
                .take(req.p("page_size")?.toIntOrNull() ?: 20).map(::taskJson)))
            "/v3/ai/tasksCompleted" -> ok(obj("list" to (req.p("taskids") ?: "").split(',').mapNotNull { it.trim().toIntOrNull()?.let(tasks::get) }
                .map(::taskJson).filter { it.str("status") == "completed" }))
            "/v1/image/delimage" -> {
                val ids = (req.p("ids", "id", "task_id", "image_id") ?: "").trim('[', ']').split(',').mapNotNull { it.trim(' ', '"').toIntOrNull() }
                if (ids.isNotEmpty() && ids.all { tasks[it]?.uid == user?.uid }) { ids.forEach { tasks.remove(it) }; ok(null, "删除成功") }
                else fail(400, "作品不存在")
            }
            // ---- rights: bind a right to a mobile, then claim (recharge) it once ----
            "/v1/right/getRightList" -> ok(obj("list" to cat("rights").asJsonArray.map { it.asJsonObject }.map { r ->
                r.deepCopy().apply { addProperty("status", when { user == null -> 0; (user!!.uid to r.int("id")) in rightsClaimed -> 2
                    rightsBound.containsKey(user!!.uid to r.int("id")) -> 1; else -> 0 }) } }))
            "/v1/right/getBindMobile" -> ok(obj("mobile" to (user?.let { rightsMobile[it.uid] ?: it.phone } ?: "")))
            "/v1/right/bindMobile" -> {
                val u = user ?: return fail(401, "未登录")
                val id = req.p("right_id", "id")?.toIntOrNull() ?: return fail(400, "权益不存在")
                val mobile = req.p("mobile", "phone") ?: return fail(400, "请输入手机号")
                if (cat("rights").asJsonArray.none { it.asJsonObject.int("id") == id }) return fail(400, "权益不存在")
                if (!Regex("^1\\d{10}$").matches(mobile)) return fail(400, "手机号格式不正确")
                if (rightsBound.containsKey(u.uid to id)) return fail(400, "该权益已绑定手机号${rightsBound[u.uid to id]}")
                rightsBound[u.uid to id] = mobile; rightsMobile[u.uid] = mobile
                ok(null, "权益已绑定到手机号$mobile")
            }
            "/v1/right/mobileRecharge" -> {
                val u = user ?: return fail(401, "未登录")
                val key = u.uid to (req.p("right_id", "id")?.toIntOrNull() ?: 0)
                val mobile = rightsBound[key] ?: return fail(400, "请先绑定手机号")
                if (!rightsClaimed.add(key)) return fail(400, "该权益已领取")
                ok(null, "已充值到$mobile")
            }
            "/v1/index/getOwnAiInfo" -> ok(page(req, tasks.values.filter { it.uid == user?.uid && it.kind == req.p("type") }.reversed()).map(::taskJson).map {
                obj("fileUrl" to (it.getAsJsonArray("result_images").firstOrNull()?.asString ?: it.str("result_video")),
                    "taskStatus" to if (it.str("status") == "completed") "SUCCEEDED" else "RUNNING")
            })
            "/v1/ai/share/config" -> {
                val t = tasks[req.p("task_id")?.toIntOrNull()] ?: return fail(400, "作品不存在")
                ok(obj("title" to (t.template?.str("title") ?: "我的作品"), "description" to "来看看我用AI做的作品",
                    "share_url" to "$base/share/?task_id=${t.id}", "template_cover" to (t.inputs.firstOrNull() ?: "")))
            }
            // ---- catalogue ----
            "/v3/ai/config/categories" -> ok(cat("categories"))
            "/v3/ai/home/group-detail" -> cat("groups").asJsonArray.map { it.asJsonObject }
                .firstOrNull { it.int("id") == req.p("group_id")?.toIntOrNull() }?.let { ok(group(it)) } ?: fail(404, "分组不存在")
            "/v1/ai/music-library/list" -> ok(obj("list" to cat("music")))
            "/v3/ai/music-library/user-uploaded" -> {
                val mine = music.filter { it.int("user_id") == user?.uid }
                ok(obj("list" to mine, "total" to mine.size, "page" to 1, "page_size" to 20))
            }
            "/v3/ai/music-library/upload" -> {
                val u = user ?: return fail(401, "未登录")
                val url = req.p("audio_url") ?: return fail(400, "缺少音频")
                val item = obj("id" to music.size + 1, "user_id" to u.uid, "project" to "huanying", "name" to (req.p("name") ?: "我的音乐"),
                    "audio_url" to url, "cover_image" to (req.p("cover_image") ?: ""), "duration" to (req.p("duration")?.toIntOrNull() ?: 0),
                    "file_size" to (req.p("file_size")?.toFloatOrNull() ?: 0f), "status" to 1, "created_at" to now(), "updated_at" to now())
                music += item
                ok(item)
            }
            // ---- older photo tools: the result is the user's own picture/video, served back ----
            "/v1/volcImage/faceswapai", "/v1/volcImage/convertPhoto", "/v1/volcImage/imageHandleBeautify" -> {
                val image = store(req) ?: storeBase64(req.json?.get("images_list")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asString)
                    ?: req.p("image", "images_list", "img", "image_url")?.let { Regex("""https?://[^",\]\s]+""").find(it)?.value }
                image?.let { ok(obj("image" to it)) } ?: fail(400, "请上传图片")
            }
            // the photo tools' template lists, by category id (catalogue "yqxj")
            "/v2/volcImage/getYqxjConfig", "/v2/VolcImage/getYqxjConfig" ->
                cat("yqxj").asJsonObject.get(req.p("cateid") ?: "")?.let { e ->
                    // cateid 1, the old video tab (VideoListBean): the categories of the asked type (0 视频唱歌, 1 照片跳舞), all without one
                    val videos = (e as? JsonObject)?.getAsJsonArray("videos")
                    val type = req.p("type")
                    ok(if (videos != null && type != null) obj("videos" to videos.filter { it.asJsonObject.str("type") == type }) else e)
                }
            // the old inspiration feed: its categories (catalogue "volc_categories"), then a page of one category's items
            "/v2/volcImage/getCategory" -> ok(obj("cateList" to cat("volc_categories").asJsonArray.map { it.asJsonObject }
                .map { obj("categoryName" to it.str("categoryName"), "type" to it.str("type")) }))
            "/v2/volcImage/getList" -> ok(obj("cateList" to page(req, cat("volc_categories").asJsonArray.map { it.asJsonObject }
                .firstOrNull { it.str("categoryName") == req.p("category") }?.getAsJsonArray("list")?.toList() ?: emptyList())))
            "/v1/volcImage/faceMovie", "/v1/index/specialVedio" -> {
                val u = user ?: return fail(401, "未登录")
                val inputs = listOfNotNull(req.p("video_url")) + req.files.indices.mapNotNull { store(req, it) }
                val t = Task(nextTaskId++, u.uid, null, inputs, System.currentTimeMillis(), if (api == "/v1/index/specialVedio") "3" else "")
                tasks[t.id] = t
                ok(obj("task_id" to t.id.toString()))
            }
            "/v1/index/createVideo" -> {
                val u = user ?: return fail(401, "未登录")
                val image = store(req) ?: return fail(400, "请上传图片")
                val t = Task(nextTaskId++, u.uid, null, listOf(image), System.currentTimeMillis(), "2")
                tasks[t.id] = t
                ok(obj("task_id" to t.id.toString()))
            }
            "/v1/volcImage/faceMovieStatus" -> {
                val t = tasks[req.p("task_id")?.toIntOrNull()] ?: return fail(404, "任务不存在")
                val j = taskJson(t)
                ok(obj("progress" to if (j.str("status") == "completed") 100 else 50, "video_url" to (t.inputs.firstOrNull() ?: "")))
            }
            "/v1/system/attributionReport", "/v1/index/saveLog", "/v1/image/saveUserData" -> { reports += api to String(req.bytes); ok(null) }
            else -> when {
                api.startsWith("/v3/ai/tasks/") -> tasks[api.substringAfterLast('/').toIntOrNull()]?.let { ok(taskJson(it)) } ?: fail(404, "任务不存在")
                api.startsWith("/v3/ai/config/category-group/") -> {
                    val id = api.substringAfterLast('/').toIntOrNull()
                    val c = cat("categories").asJsonArray.map { it.asJsonObject }.firstOrNull { it.int("id") == id } ?: return fail(404, "分类不存在")
                    val groups = groupsOf(c.int("id"))
                    ok(obj("id" to c.int("id"), "name" to c.str("name"), "category_style" to c.str("category_style"), "coin_cost" to c.int("coin_cost"),
                        "upload_prompt" to c.str("upload_prompt"), "group_count" to groups.size,
                        "template_count" to groups.sumOf { it.getAsJsonArray("templates").size() }, "group_list" to groups))
                }
                api.startsWith("/v3/ai/config/category/") ->
                    ok(obj("is_waterfall" to true, "groups" to groupsOf(api.substringAfterLast('/').toIntOrNull() ?: -1)))
                else -> null
            }
        }
    }

    /** The [req]'s page ("page" from 1, "size"/"page_size") of [all]. */
    private fun <T> page(req: Req, all: List<T>): List<T> {
        val size = req.p("size", "page_size")?.toIntOrNull() ?: 10
        return all.drop(((req.p("page")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun findProduct(code: String, coinOrder: Boolean): JsonObject? {
        val lists = if (coinOrder) listOf(cat("coin_config").asJsonObject.getAsJsonArray("list"))
        else cat("pay_config").asJsonObject.let { c -> listOf("alipay", "yinhangka").mapNotNull { c.getAsJsonArray(it) } }
        return lists.flatMap { l -> l.map { it.asJsonObject } }.firstOrNull {
            it.str("product_id") == code || it.str("code") == code || (it.get("wanliu") as? JsonObject)?.str("code") == code
        }?.let { p -> (p.get("wanliu") as? JsonObject)?.takeIf { it.str("code") == code }?.let { w -> p.deepCopy().apply { addProperty("money", w.str("money")) } } ?: p }
    }

    private fun createTask(req: Req, user: User?): JsonObject {
        val u = user ?: return fail(401, "未登录")
        val templateId = req.p("template_id")?.toIntOrNull()
        val template = templates().firstOrNull { it.int("id") == templateId || it.int("template_id") == templateId }
            ?: return fail(400, "模板不存在")
        val inputs = req.json?.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            ?: req.p("images", "images_list")?.split(',')?.filter { it.isNotBlank() } ?: emptyList()
        if (inputs.isEmpty()) return fail(400, "请上传素材")
        val cost = template.int("coin_cost")
        if (u.coins < cost) return ok(obj("code" to 201, "msg" to "音贝不足", "task_id" to 0))
        u.coins -= cost
        if (cost > 0) u.credits += Triple(template.str("title").ifEmpty { "模板制作" }, -cost, now())
        val t = Task(nextTaskId++, u.uid, template, inputs, System.currentTimeMillis())
        tasks[t.id] = t
        return ok(obj("code" to 200, "msg" to "创建成功", "task_id" to t.id))
    }

    private fun taskJson(t: Task): JsonObject {
        val done = System.currentTimeMillis() - t.created >= catalogue.getAsJsonObject("settings").int("task_seconds") * 1000L
        // A video template's result is a video: the uploaded video, else the first uploaded input.
        val video = t.inputs.firstOrNull { Regex("\\.(mp4|mov|3gp|webm)$", RegexOption.IGNORE_CASE).containsMatchIn(it) }
            ?: t.inputs.firstOrNull()?.takeIf { t.template?.str("template_type") in setOf("video", "ai_video", "ai_digital_human", "video_edit") }
        // An input that is an empty upload can't be made into anything: the task fails.
        val failed = done && t.inputs.any { uploads[it.removePrefix(base)]?.bytes?.isEmpty() == true }
        if (failed) return obj("task_id" to t.id, "status" to "failed", "template_title" to t.template?.str("title"),
            "template_cover" to t.template?.str("cover_image"), "template_type" to t.template?.str("template_type"), "is_example" to false,
            "result_images" to emptyList<String>(), "result_video" to "", "remark" to "", "error_message" to "素材无法识别，请更换后重试",
            "completed_at" to null)
        return obj("task_id" to t.id, "status" to if (done) "completed" else "processing", "template_title" to t.template?.str("title"),
            "template_cover" to t.template?.str("cover_image"), "template_type" to t.template?.str("template_type"), "is_example" to false,
            "result_images" to if (done) t.inputs.filter { it != video } else emptyList<String>(),
            "result_video" to if (done) (video ?: "") else "", "remark" to "", "error_message" to null,
            "completed_at" to if (done) now() else null)
    }

    // ---- files ----

    /** Stores the request's [index]th file and returns its URL on this server. */
    private fun store(req: Req, index: Int = 0): String? {
        val (name, type, bytes) = req.files.getOrNull(index) ?: return null
        val path = "/uploads/${UUID.randomUUID()}/" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        uploads[path] = Upload(type, bytes)
        return base + path
    }

    /** Stores a picture sent as base64 (the first of a JSON "images_list") and returns its URL. */
    private fun storeBase64(data: String?): String? {
        val bytes = runCatching { java.util.Base64.getDecoder().decode(data ?: return null) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
        val path = "/uploads/${UUID.randomUUID()}/image.jpg"
        uploads[path] = Upload("image/jpeg", bytes)
        return base + path
    }

    private fun cosToken(): JsonObject {
        val token = UUID.randomUUID().toString()
        val nowS = System.currentTimeMillis() / 1000
        cosTokens[token] = nowS + 1800
        return obj("tmpSecretId" to "stub-" + token.take(8), "tmpSecretKey" to UUID.randomUUID().toString(), "sessionToken" to token,
            "startTime" to nowS, "expiredTime" to nowS + 1800, "bucket" to "hy-uploads", "region" to "local")
    }

    private fun cosPut(req: Req): Resp {
        // Tencent COS also checks each request's Authorization signature, which is made with
        // tmpSecretKey, and serves the bucket from its own domain. This stub checks only that
        // x-cos-security-token names a token it issued less than 1800 seconds ago, and it stores
        // the body under the request path. An unknown token reads as 0 and so always gets 403.
        val expires = cosTokens[req.cosToken] ?: 0
        if (expires < System.currentTimeMillis() / 1000) return Resp(403, "text/plain", "AccessDenied")
        uploads[req.path] = Upload(req.contentType.ifBlank { "application/octet-stream" }, req.bytes)
        return Resp(200, "text/plain")
    }

    private fun share(req: Req): Resp {
        val t = tasks[req.p("task_id")?.toIntOrNull()]
        val img = t?.inputs?.firstOrNull() ?: ""
        return Resp(200, "text/html;charset=UTF-8", "<html><body><h3>${t?.template?.str("title") ?: "作品"}</h3><img src=\"$img\" width=\"100%\"/></body></html>")
    }

    /** Generated media: .png/.jpg/.webp a picture coloured by its name, .wav/.mp3 a short tone. */
    /** A package file: a zip holding a manifest entry that names [name]. */
    private fun apk(name: String): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        java.util.zip.ZipOutputStream(out).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("AndroidManifest.xml").apply { time = 0 }); zip.write(name.toByteArray()); zip.closeEntry()
        }
    }.toByteArray()

    private fun media(name: String): Resp {
        val ext = name.substringAfterLast('.', "").lowercase()
        val seed = name.hashCode()
        // An .mp4 served here holds only a file-type box and an empty media box, with no moov box
        // and so no tracks. Android's media players report an error on it rather than playing it.
        return when (ext) {
            "png", "jpg", "jpeg", "webp" -> Resp(200, "image/png", png(360, 480, seed))
            "wav", "mp3" -> Resp(200, "audio/wav", wav(220.0 + (seed and 0xff)))
            // a template video: an MP4 file-type box and an empty media box (placeholder)
            "mp4" -> Resp(200, "video/mp4", byteArrayOf(0, 0, 0, 16, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte(),
                'i'.code.toByte(), 's'.code.toByte(), 'o'.code.toByte(), 'm'.code.toByte(), 0, 0, 2, 0, 0, 0, 0, 8, 'm'.code.toByte(), 'd'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte()))
            else -> Resp(404)
        }
    }

    private fun png(w: Int, h: Int, seed: Int): ByteArray {
        val r0 = seed and 0xff; val g0 = (seed shr 8) and 0xff; val b0 = (seed shr 16) and 0xff
        val raw = ByteArrayOutputStream()
        for (y in 0 until h) {
            raw.write(0)
            for (x in 0 until w) {
                raw.write((r0 + y * 128 / h) and 0xff); raw.write((g0 + x * 128 / w) and 0xff); raw.write(b0)
            }
        }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val z = ByteArrayOutputStream(); val buf = ByteArray(8192)
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(be(data.size)); val td = type.toByteArray() + data; out.write(td)
            out.write(be(CRC32().apply { update(td) }.value.toInt()))
        }
        chunk("IHDR", be(w) + be(h) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun be(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
    private fun le(v: Int, n: Int) = ByteArray(n) { (v ushr (8 * it)).toByte() }

    private fun wav(freq: Double, seconds: Int = 3, rate: Int = 8000): ByteArray {
        val n = seconds * rate
        val out = ByteArrayOutputStream()
        out.write("RIFF".toByteArray()); out.write(le(36 + n, 4)); out.write("WAVEfmt ".toByteArray())
        out.write(le(16, 4)); out.write(le(1, 2)); out.write(le(1, 2)); out.write(le(rate, 4)); out.write(le(rate, 4))
        out.write(le(1, 2)); out.write(le(8, 2)); out.write("data".toByteArray()); out.write(le(n, 4))
        for (i in 0 until n) out.write((128 + 60 * Math.sin(2 * Math.PI * freq * i / rate)).toInt())
        return out.toByteArray()
    }
}
