/*
 * Screen for the user's personal details: the name and ID number, which OCR of the ID card fills
 * in, the two card image URLs, the WeChat id, and a province, city and county address. onCreate
 * attaches the presenter and then calls loadUserInfo and queryUserInfo. Answers come back through
 * the show methods: showCityData feeds the address picker, and showUserInfo fills the fields. A
 * tap on a card opens a camera or gallery choice. The image lands in a cache file for that side,
 * and its path goes to submitUserInfo. showIdCardInfo then keeps the returned URL and shows the
 * photo. Save sends the field texts as they currently stand, with both URLs.
 */
package com.example.zxxzg.loanfree.user.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.BaseLoginActivity
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.data.IDCardInfo
import com.example.zxxzg.loanfree.extensions.createLoadingDialog
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.domain.CityData
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse
import com.jaeger.library.StatusBarUtil
import java.io.File
import javax.inject.Inject
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 个人信息: the ID card read by OCR from its two photos, the address and the WeChat id.
 */
class UserInfoActivity : BaseLoginActivity(), UserContract.BaseUserInfoView {
    @Inject
    lateinit var presenter: UserContract.BaseUserInfoPresenter

    private var loadingDialog: Dialog? = null
    /**
     * Null until showCityData runs. While it is null, chooseAddress does nothing.
     */
    private var cityData: CityData? = null
    /**
     * Holds "front" or "back" for the photo in progress and names its cache file. It is saved in
     * onSaveInstanceState and restored in onCreate, because the activity may be recreated while
     * the camera or gallery is open.
     */
    private var idCardSide = "front"
    /**
     * The two image URLs. Each starts empty and is then set by showUserInfo or by an OCR result
     * for its side. Save sends them unchanged.
     */
    private var positiveCard = ""
    private var reverseCard = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is restored before anything else, so a result that arrives after recreation builds
        // the same file name the camera wrote to.
        idCardSide = savedInstanceState?.getString("id_card_side") ?: idCardSide
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_user_info)
        find<TextView>(R.id.title_name).text = "个人信息"
        find<ImageView>(R.id.title_back).onClick { finish() }
        find<ImageView>(R.id.user_info_card_front).onClick { choosePhoto("front") }
        find<ImageView>(R.id.user_info_card_back).onClick { choosePhoto("back") }
        find<TextView>(R.id.user_info_address).onClick { chooseAddress() }
        find<Button>(R.id.user_info_save).onClick {
            // Sends what the screen shows now, not the loaded response. The name and ID number may
            // come from OCR or from showUserInfo, and the address from the picker or from
            // showUserInfo.
            presenter.saveUserInfo(mobile, token,
                    find<TextView>(R.id.user_info_name).text.toString(),
                    find<TextView>(R.id.user_info_id_card).text.toString(),
                    positiveCard, reverseCard,
                    find<EditText>(R.id.user_info_wechat).text.toString(),
                    find<TextView>(R.id.user_info_address).text.toString(),
                    find<EditText>(R.id.user_info_detail_address).text.toString())
        }
        // The view is attached before the two load calls so that their answers have a view to
        // reach.
        presenter.attachView(this)
        presenter.loadUserInfo()
        presenter.queryUserInfo(mobile, token)
    }

    /**
     * One file per side, e.g. id_card_front.jpg, so a back photo does not overwrite the front one.
     * A new photo of the same side replaces the old file. The name follows idCardSide at each
     * call.
     */
    private fun photoFile() = File(externalCacheDir, "id_card_$idCardSide.jpg")

    private fun choosePhoto(side: String) {
        // Set before the dialog opens, so photoFile and onActivityResult use this side. If the
        // choice dialog is then dismissed, the side stays changed.
        idCardSide = side
        AlertDialog.Builder(this)
                .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                    if (which == 0) {
                        // The camera app writes straight into photoFile through a FileProvider
                        // content URI, and the flag grants it write access. For this reason
                        // onActivityResult reads no data for REQUEST_CAMERA.
                        val uri = FileProvider.getUriForFile(this, "com.mydomain.fileprovider", photoFile())
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAMERA)
                    } else {
                        // The gallery returns a content URI, not a file. onActivityResult copies
                        // it into the side's cache file, so both ways end with a local path.
                        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
                    }
                }
                .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("id_card_side", idCardSide)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick stops here. Nothing is submitted, and the earlier image
        // stays.
        if (resultCode != Activity.RESULT_OK) return
        val file = photoFile()
        if (requestCode == REQUEST_PICK) {
            // A gallery result without a URI is ignored.
            val uri = data?.data ?: return
            // Overwrites the side's cache file with the picked image. use closes both streams even
            // if the copy throws. If the resolver returns no stream, the copy is skipped and the
            // submit below still runs with the existing file's path.
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        // For the camera, the camera app has already written this file. The presenter receives the
        // side string and the path.
        presenter.submitUserInfo(mobile, token, idCardSide, file.path)
    }

    private fun chooseAddress() {
        val provinces = cityData?.provinces ?: return
        // Three list dialogs in a row: the province index selects its cities, the city index
        // selects its counties, and the county completes the text. For example, picking the second
        // province, its first city and its third county writes provinces[1].name, cities[0].name
        // and counties[2], joined by spaces. Dismissing any of the dialogs leaves the field
        // unchanged.
        pick(provinces.map { it.name }) { p ->
            val province = provinces[p]
            pick(province.cities.map { it.name }) { c ->
                val city = province.cities[c]
                pick(city.counties) { county ->
                    find<TextView>(R.id.user_info_address).text = "${province.name} ${city.name} ${city.counties[county]}"
                }
            }
        }
    }

    /**
     * Each tapped position indexes the same list the names came from, so callers can look the item
     * up directly.
     */
    private fun pick(names: List<String>, chosen: (Int) -> Unit) {
        AlertDialog.Builder(this).setItems(names.toTypedArray()) { _, which -> chosen(which) }.show()
    }

    override fun showUserInfo(data: UserInfoResponse?) {
        // A null response leaves every field as it is.
        data ?: return
        find<TextView>(R.id.user_info_name).text = data.name
        find<TextView>(R.id.user_info_id_card).text = data.id_card
        find<EditText>(R.id.user_info_wechat).setText(data.wechat)
        find<TextView>(R.id.user_info_address).text = data.address
        find<EditText>(R.id.user_info_detail_address).setText(data.detail_address)
        // Keeping the stored URLs means a save without new photos sends the earlier images again.
        positiveCard = data.positive_card
        reverseCard = data.reverse_card
    }

    override fun showIdCardInfo(data: IDCardInfo) {
        // The side is taken from the OCR result rather than from idCardSide, so the URL and the
        // fields follow what the service read. Only the front side fills the name and ID number.
        val front = data.result.idCardSide == "front"
        if (front) {
            positiveCard = data.img_url
            find<TextView>(R.id.user_info_name).text = data.result.name.words
            find<TextView>(R.id.user_info_id_card).text = data.result.idNumber.words
        } else {
            reverseCard = data.img_url
        }
        // The preview shows photoFile(), which is the cache file for the side the user last chose.
        val image = find<ImageView>(if (front) R.id.user_info_card_front else R.id.user_info_card_back)
        image.setImageURI(android.net.Uri.fromFile(photoFile()))
    }

    override fun showSubmitResult(isSuccess: Boolean) {
        showToast(if (isSuccess) "保存成功" else "保存失败")
        // Only a successful save closes the screen. After a failure, the entered data stays for
        // another try.
        if (isSuccess) finish()
    }

    override fun showCityData(cityData: CityData) {
        this.cityData = cityData
    }

    override fun showLoadDialogUI(flag: Boolean, msg: String) {
        // Any open dialog is closed first. A true call then opens a fresh dialog with msg, and a
        // false call just clears the reference.
        loadingDialog?.dismiss()
        loadingDialog = if (flag) createLoadingDialog(msg) else null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the two pickers apart. Only
         * REQUEST_PICK needs its image copied.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_PICK = 2
    }
}
