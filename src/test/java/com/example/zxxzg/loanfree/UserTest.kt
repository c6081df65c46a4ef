package com.example.zxxzg.loanfree

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.ui.AboutUsActivity
import com.example.zxxzg.loanfree.user.ui.FeedbackActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class UserTest : AppTest() {

    /**
     * The three status texts, in the order the tests compare them.
     */
    private fun UserInfoCertifiedActivity.marks() = listOf(R.id.certified_userinfo_status, R.id.certified_card_status,
            R.id.certified_ope_status).map { text(it) }

    @Test
    fun certificationShowsTheMarksAndTheStepsSetThem() {
        val user = loggedIn()
        val screen = launch<UserInfoCertifiedActivity>()
        waitFor { screen.marks() == listOf("未认证", "未认证", "未认证") }
        // The info step opens the personal-info screen. Binding a card before that info is saved
        // is refused with a toast.
        screen.click(R.id.certified_userinfo)
        assertEquals(UserInfoActivity::class.java.name, nextStarted(screen))
        screen.click(R.id.certified_bind_card)
        waitForToast("请先完善个人信息")

        // With info saved under a name, binding sets the first two marks and shows "绑卡成功".
        saveInfo(user, "张三")
        screen.click(R.id.certified_bind_card)
        waitFor { screen.marks() == listOf("已认证", "已认证", "未认证") }
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast())
        // A name that differs from the saved identity is refused; only the matching name sets the
        // third mark.
        screen.findViewById<EditText>(R.id.certified_name).setText("李四")
        screen.click(R.id.certified_submit)
        waitForToast("姓名与身份信息不符")
        screen.findViewById<EditText>(R.id.certified_name).setText("张三")
        screen.click(R.id.certified_submit)
        waitFor { screen.marks() == listOf("已认证", "已认证", "已认证") }

        // A changed server token makes the next load report the expired login.
        user.token = "expired"
        launch<UserInfoCertifiedActivity>()
        waitForToast("登录失效，请重新登录")
    }

    private fun card(name: String, fields: String) = File(app.cacheDir, name).apply { writeText(fields) }

    /** The user picks a photo of one side of the ID card from the gallery. */
    private fun UserInfoActivity.pickCard(side: Int, photo: File) {
        // The second dialog item (position 1) chooses the gallery, which sends ACTION_GET_CONTENT.
        // The picked file is then returned as its result.
        click(side)
        val dialog = ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /**
     * Each choice opens the next level's dialog, which needs the wait before the next pick.
     */
    private fun UserInfoActivity.chooseItem(position: Int) {
        (ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog).listView.performItemClick(null, position, 0L)
        waitFor { true }
    }

    @Test
    fun personalInformationReadsTheCardChoosesTheAddressAndSaves() {
        val user = loggedIn()
        val screen = launch<UserInfoActivity>()
        screen.pickCard(R.id.user_info_card_front, card("front.jpg", "name=张三\nidNumber=110101199001011234\n"))
        waitFor { screen.text(R.id.user_info_name) == "张三" }
        assertEquals("110101199001011234", screen.text(R.id.user_info_id_card))
        // The photo's bytes reach the server unchanged.
        assertEquals("name=张三\nidNumber=110101199001011234\n", String(server.images.single(), Charsets.UTF_8))
        screen.pickCard(R.id.user_info_card_back, card("back.jpg", "issueAuthority=北京市公安局\n"))
        waitFor { server.images.size == 2 }

        screen.click(R.id.user_info_address)
        // Picking positions 2, 1 and 1 at the three levels gives the address read below.
        screen.chooseItem(2)
        screen.chooseItem(1)
        screen.chooseItem(1)
        assertEquals("广东省 深圳市 南山区", screen.text(R.id.user_info_address))
        screen.findViewById<EditText>(R.id.user_info_detail_address).setText("科技园1号")
        screen.findViewById<EditText>(R.id.user_info_wechat).setText("zhangsan_88")
        screen.click(R.id.user_info_save)
        waitFor { screen.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Image URLs are numbered in upload order, so the front card is img/0.jpg and the back
        // card is img/1.jpg.
        assertEquals(mapOf("name" to "张三", "id_card" to "110101199001011234", "positive_card" to "${server.url}img/0.jpg",
                "reverse_card" to "${server.url}img/1.jpg", "wechat" to "zhangsan_88", "address" to "广东省 深圳市 南山区",
                "detail_address" to "科技园1号"), user.info)

        // Reopening the screen fills the form from the saved info.
        val again = launch<UserInfoActivity>()
        waitFor { again.text(R.id.user_info_name) == "张三" }
        assertEquals("科技园1号", again.findViewById<EditText>(R.id.user_info_detail_address).text.toString())
    }

    @Test
    fun saveChecksTheFieldsInOrder() {
        loggedIn()
        val screen = launch<UserInfoActivity>()
        val presenter = screen.presenter
        // The values are in the order of `saveUserInfo`'s parameters: mobile, token, name, ID
        // number, front image, back image, WeChat ID, address, detail address.
        val good = listOf("13800138000", "token-13800138000", "张三", "110101199001011234", "p.jpg", "r.jpg", "zhangsan_88",
                "北京市 北京市 东城区", "1号")
        fun saveWith(index: Int, value: String): String? {
            ShadowToast.reset()
            val a = good.toMutableList().also { it[index] = value }
            presenter.saveUserInfo(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8])
            return ShadowToast.getTextOfLatestToast()
        }
        // Each call breaks exactly one field, so each toast belongs to that field's check.
        assertEquals("登录失效,请重新登录", saveWith(1, ""))
        assertEquals("请提交身份证正面图片", saveWith(4, ""))
        assertEquals("请提交身份证反面图片", saveWith(5, ""))
        assertEquals("请提交身份证信息", saveWith(2, ""))
        assertEquals("请提交身份证信息", saveWith(3, ""))
        assertEquals("请选择居住地", saveWith(7, ""))
        assertEquals("请输入详细居住地址", saveWith(8, ""))
        // A WeChat ID starting with a digit, or one as short as two letters, is refused.
        assertEquals("请输入正确的微信号", saveWith(6, "8zhangsan"))
        assertEquals("请输入正确的微信号", saveWith(6, "zs"))
    }

    @Test
    fun unreadableOrIncompleteCardsAndFailedUploadsAreReported() {
        loggedIn()
        val screen = launch<UserInfoActivity>()
        val presenter = screen.presenter
        fun read(side: String, path: String, message: String) {
            ShadowToast.reset()
            presenter.submitUserInfo("13800138000", "token-13800138000", side, path)
            waitForToast(message)
        }
        // A missing file, a card without a name and a card without a number each give their own
        // toast.
        read("front", File(app.cacheDir, "missing.jpg").path, "读取信息失败，请重试")
        read("front", card("noname.jpg", "idNumber=110101199001011234").path, "姓名信息未读取，请重试")
        read("front", card("nonumber.jpg", "name=张三").path, "身份证信息未识别，请重试")
        // With uploads failing, even the back side reports a read failure, and the server stores
        // no image.
        server.failing.add("api/user/uploadImg")
        read("back", card("back.jpg", "").path, "读取信息失败，请重试")
        assertTrue(server.images.isEmpty())
    }

    @Test
    fun feedbackIsSentWithTheSavedMobile() {
        loggedIn()
        val screen = launch<FeedbackActivity>()
        // Empty feedback is refused locally. Otherwise a dialog shows while the request runs and
        // closes with the thanks toast.
        screen.click(R.id.feedback_submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.feedback_content).setText("希望提高额度")
        screen.click(R.id.feedback_submit)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitForToast("感谢您的反馈")
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // The server stores the feedback with the mobile saved by `loggedIn`, not a value typed on
        // the screen.
        assertEquals(listOf("13800138000: 希望提高额度"), server.feedback)
    }

    @Test
    fun aboutUsShowsTheAppAndItsVersion() {
        val screen = launch<AboutUsActivity>()
        // The page shows the title, the app name and its version; the back button closes it.
        assertTrue(viewTexts(screen.window.decorView).containsAll(listOf("关于我们", "LoanFree", "版本 1.0.0")))
        screen.click(R.id.title_back)
        assertTrue(screen.isFinishing)
    }
}
