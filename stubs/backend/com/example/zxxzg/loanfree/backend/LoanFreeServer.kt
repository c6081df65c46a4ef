// Stand-in for LoanFree's server, which can't be had here: a small HTTP server on this machine that
// answers every call of ApiManager and of the loan supermarket's Api from the state it keeps (users,
// codes sent, sessions, saved information, loans, partners). An SMS code it "sends" goes to its log.
package com.example.zxxzg.loanfree.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class LoanFreeServer {
    class User(val id: String, val mobile: String) {
        var token = ""
        var tokenTime = ""
        var amount = "2000"
        var info: Map<String, String>? = null
        var markCard = "0"
        var markOpe = "0"
        val loans = CopyOnWriteArrayList<MutableMap<String, String>>()
    }

    private val gson = Gson()
    private val random = Random()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val codes = HashMap<String, String>()
    val users = LinkedHashMap<String, User>()
    var products = listOf(product("1", 1000), product("2", 2000), product("3", 3000), product("4", 5000))
    val partners = CopyOnWriteArrayList((1..23).map { partner(it) })
    val feedback = CopyOnWriteArrayList<String>()
    val applications = CopyOnWriteArrayList<String>()
    val images = CopyOnWriteArrayList<ByteArray>()
    /** The Android release the version check offers. */
    var androidVersion = mapOf("version" to "v1.0.0", "down_url" to "", "message" to "")
    /** The paths called, in order. */
    val calls = CopyOnWriteArrayList<String>()
    /** Paths that answer 500, as a server in trouble does. */
    val failing = HashSet<String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): LoanFreeServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                reply(exchange, 500, "{}".toByteArray())
            }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun product(id: String, amount: Int) = mapOf("id" to id, "amount" to "$amount",
            "service_charge" to "${amount / 10}", "actual_amount" to "${amount - amount / 10}")

    private fun partner(i: Int) = mapOf("id" to "$i", "name" to "合作机构$i", "desc" to "极速放款，最快${i % 5 + 1}小时到账",
            "logo" to "${url}img/logo$i.png", "min_position" to "${i * 100}", "max_position" to "${i * 1000}",
            "min_deadline" to "7", "max_deadline" to "${30 + i}", "rate" to "0.0$i",
            "apply_condition" to listOf("年满18周岁", "有效身份证"), "repay_type" to listOf("到期还款"),
            "loan_time" to "${i % 5 + 1}小时", "contacts_phone" to "400800%04d".format(i), "introduce" to "合作机构${i}的贷款产品",
            "website" to "https://partner$i.loan.example/")

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        calls.add(path)
        if (path in failing) return reply(exchange, 500, "{}".toByteArray())
        if (path.startsWith("img/logo")) return reply(exchange, 200, javaClass.getResource("logo.png")!!.readBytes())
        if (path.startsWith("img/")) {
            val index = path.removePrefix("img/").removeSuffix(".jpg").toIntOrNull()
            return if (index != null && index < images.size) reply(exchange, 200, images[index]) else reply(exchange, 404, ByteArray(0))
        }
        val raw = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val body: Map<String, Any?> = if (contentType.startsWith("multipart/")) multipart(raw, contentType)
        else if (raw.isEmpty()) emptyMap() else gson.fromJson(String(raw, Charsets.UTF_8), Map::class.java) as Map<String, Any?>
        val answer = answer(path, body.mapValues { (_, v) -> if (v is Double) v.toLong().toString() else v })
        reply(exchange, 200, gson.toJson(answer).toByteArray(Charsets.UTF_8))
    }

    private fun reply(exchange: HttpExchange, code: Int, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any?, info: String = "") = mapOf("status" to "1", "info" to info, "data" to data)

    private fun fail(info: String) = mapOf("status" to "0", "info" to info, "data" to null)

    /** The user whose mobile and token are a session that has not expired. */
    private fun session(body: Map<String, Any?>): User? {
        val user = users[body["mobile"]] ?: return null
        val token = body["token"] as? String ?: return null
        return if (user.token.isNotEmpty() && user.token == token && dateFormat.parse(user.tokenTime).time > System.currentTimeMillis()) user else null
    }

    @Synchronized
    private fun answer(path: String, body: Map<String, Any?>): Map<String, Any?> {
        val mobile = body["mobile"] as? String ?: ""
        return when (path) {
            "api/user/sendCode" -> {
                if (!mobile.matches(Regex("^1\\d{10}$"))) return fail("手机号码格式错误")
                val code = "%06d".format(random.nextInt(1000000))
                codes[mobile] = code
                println("LoanFreeServer: SMS code for $mobile is $code")
                ok(null, "验证码已发送")
            }
            "api/user/login" -> {
                if (codes[mobile] == null || codes[mobile] != body["code"]) return fail("验证码错误")
                codes.remove(mobile)
                val user = users.getOrPut(mobile) { User("${users.size + 1}", mobile) }
                user.token = UUID.randomUUID().toString()
                user.tokenTime = dateFormat.format(Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L))
                ok(mapOf("id" to user.id, "mobile" to mobile, "c_time" to dateFormat.format(Date()), "token" to user.token,
                        "amount" to user.amount, "token_time" to user.tokenTime) + marks(user))
            }
            "api/index/loanCases" -> ok(users.values.flatMap { user ->
                user.loans.filter { it["status"] != "3" }.map { "${user.mobile.replaceRange(3, 7, "****")} 成功借款${it["loan_amount"]}元" }
            })
            "api/index/products" -> ok(products)
            "api/index/version" -> ok(mapOf("android" to androidVersion, "ios" to androidVersion))
            "api/loan/history" -> {
                val user = session(body) ?: return fail("登录失效，请重新登录")
                val limit = (body["limit"] as String).toInt()
                val page = (body["page"] as String).toInt()
                val loans = user.loans.reversed()
                ok(mapOf("all_page" to "${maxOf(1, (loans.size + limit - 1) / limit)}", "curr_page" to "$page", "limit" to "$limit",
                        "list" to loans.drop((page - 1) * limit).take(limit)))
            }
            "api/loan/apply" -> {
                val user = session(body) ?: return ok(mapOf("code" to "1003"))
                val product = products.find { it["id"] == body["product_id"] } ?: return ok(mapOf("code" to "1004"))
                if (user.info == null) return ok(mapOf("code" to "1001"))
                if (user.loans.any { it["status"] in listOf("0", "1", "2") }) return ok(mapOf("code" to "1005"))
                if (product["amount"]!!.toInt() > user.amount.toInt()) return ok(mapOf("code" to "1002"))
                user.loans.add(mutableMapOf("loan_amount" to product["amount"]!!, "create_time" to dateFormat.format(Date()),
                        "loan_time" to "", "expiry_time" to "", "status" to "0"))
                ok(mapOf("code" to "1"))
            }
            "api/user/queryUserInfo" -> ok(session(body)?.info ?: return fail("登录失效，请重新登录"))
            "api/user/saveUserInfo" -> {
                val user = session(body) ?: return fail("登录失效，请重新登录")
                user.info = listOf("name", "id_card", "positive_card", "reverse_card", "wechat", "address", "detail_address")
                        .associateWith { body[it] as? String ?: "" }
                ok(null, "保存成功")
            }
            "api/user/uploadImg" -> {
                session(body) ?: return fail("登录失效，请重新登录")
                val image = body["file"] as? ByteArray ?: return fail("请上传图片")
                images.add(image)
                ok(mapOf("img_url" to "${url}img/${images.size - 1}.jpg"))
            }
            "api/user/certifyStatus" -> ok(marks(session(body) ?: return fail("登录失效，请重新登录")))
            "api/user/bindCard" -> {
                val user = session(body) ?: return fail("登录失效，请重新登录")
                if (user.info == null) return fail("请先完善个人信息")
                user.markCard = "1"
                ok(null, "绑卡成功")
            }
            "api/user/moxieCertify" -> {
                val user = session(body) ?: return fail("登录失效，请重新登录")
                if (user.info == null || user.info!!["name"] != body["name"]) return fail("姓名与身份信息不符")
                user.markOpe = "1"
                ok(null, "认证成功")
            }
            "api/user/feedback" -> {
                feedback.add("$mobile: ${body["content"]}")
                ok(null, "感谢您的反馈")
            }
            "api/h5/loanList" -> {
                val limit = (body["limit"] as String).toInt()
                val page = (body["page"] as String).toInt()
                ok(mapOf("all_page" to "${(partners.size + limit - 1) / limit}", "page" to "$page", "limit" to "$limit",
                        "count" to partners.size, "list" to partners.drop((page - 1) * limit).take(limit)))
            }
            "api/h5/queryDetail" -> {
                val partner = partners.find { it["id"] == body["id"] } ?: return fail("未找到该机构")
                applications.add("$mobile -> ${partner["name"]}")
                ok(partner["website"])
            }
            else -> fail("unknown call $path")
        }
    }

    private fun marks(user: User) = mapOf("mark_userinfo" to if (user.info != null) "1" else "0", "mark_ali" to "0",
            "mark_per_record" to user.markCard, "mark_ope" to user.markOpe, "label" to if (user.loans.isEmpty()) "新用户" else "老用户")

    /** The fields of a multipart/form-data body: text parts as strings, file parts as bytes. */
    private fun multipart(raw: ByteArray, contentType: String): Map<String, Any?> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split(boundary).filter { it.contains("\r\n\r\n") }.associate { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)!!.groupValues[1]
            name to if (headers.contains("filename=")) content.toByteArray(Charsets.ISO_8859_1)
            else String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }
}
