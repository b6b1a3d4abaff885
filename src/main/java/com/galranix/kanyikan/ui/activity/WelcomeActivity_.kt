/*
 * Launch screen that makes the user accept the service agreement and privacy policy before going
 * on. initView reads the READ flag from mmkv. When it is true, initView asks for
 * MANAGE_EXTERNAL_STORAGE through XXPermissions, with a PermissionListener handling the result.
 * Otherwise it builds a coloured notice with two tappable ranges that open ProtocolActivity, and
 * shows it in a ConfirmPopupView that cannot be dismissed. Agreeing stores true and makes the same
 * permission request; declining stores false and finishes the activity. observeLoginData uses
 * mContext, so it needs initView to have run first.
 */
package com.galranix.kanyikan.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.lxj.xpopup.impl.ConfirmPopupView
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.galranix.common.bean.ReplaceUIBean
import app.ui.binding.PermissionListener
import app.ui.binding.WelcomeObserver

/**
 * 启动页
 */
class WelcomeActivity_ : BaseActivity() {

	private val loginViewModel: LoginViewModel by viewModels()

	/**
	 * Set at the start of initView; reading it before that, as observeLoginData does, throws
	 * because the property is lateinit.
	 */
	lateinit var mContext: WelcomeActivity_
	override fun getLayoutId(): Int =
		R.layout.activity_welcome

	/**
	 * The span ranges in initView are fixed character offsets into this string, so any edit to the
	 * text means recomputing them.
	 */
	private val privacyText =
		"请您务必仔细阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供视频信息、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。您可以在系统“设置”中查看、变更、删除个人信息并管理你的授权。您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。"

	override fun initView() {
		mContext = this

		titleLayout.visibility = View.GONE

		// Consent from an earlier launch skips the dialog, and the early return keeps it from
		// being built at all.
		if (mmkv.decodeBool("READ", false)) {
			val permission = XXPermissions.with(this)
			permission.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
			permission.request(PermissionListener(this))
			return
		}

		// 自定义文本内容点击事件
		val s = SpannableString(privacyText)
		// Each colour span covers the same range as a click span below: 114 to 120 opens the
		// service agreement and 121 to 127 the privacy policy.
		s.setSpan(ForegroundColorSpan(Color.parseColor("#03C160")), 114, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		s.setSpan(ForegroundColorSpan(Color.parseColor("#03C160")), 121, 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		s.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				val intent = Intent(mContext, ProtocolActivity::class.java)
				intent.putExtra("PROTOCOL", "服务协议")
				startActivity(intent)
			}
		}, 114, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		s.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				val intent = Intent(mContext, ProtocolActivity::class.java)
				intent.putExtra("PROTOCOL", "隐私政策")
				startActivity(intent)
			}
		}, 121, 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		// Back presses and outside taps are ignored, so the dialog closes only through agree or
		// decline.
		val popupSettings = PopupInfo().apply {
			isDismissOnBackPressed = false
			isDismissOnTouchOutside = false
		}
		val confirmListener = OnConfirmListener {
			mmkv.encode("READ", true)
			val permission = XXPermissions.with(this)
			permission.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
			permission.request(PermissionListener(this))
		}
		// Declining stores false, so the next launch shows the dialog again.
		val cancelListener = OnCancelListener {
			mmkv.encode("READ", false)
			finish()
		}
		// 确认弹窗布局
		val confirmView = ConfirmPopupView(mContext, R.layout.dialog_read)
		confirmView.title = "服务协议和隐私政策"
		confirmView.content = s
		confirmView.hint = null
		confirmView.cancelText = "暂不使用"
		confirmView.confirmText = "同意"
		confirmView.cancelListener = cancelListener
		confirmView.confirmListener = confirmListener
		confirmView.isHideCancel = false
		confirmView.popupInfo = popupSettings
		confirmView.show()
	}

	override fun releaseResources() {}

	companion object {
		const val DEFAULT_FLAG = 0

		@JvmStatic
		fun observeLoginData(activity: WelcomeActivity_) {
			val model = activity.loginViewModel.loginLiveData()
			val observer = WelcomeObserver<ReplaceUIBean>(activity)
			// The activity is the lifecycle owner, so LiveData stops delivering to the observer
			// once the activity is destroyed.
			model.observe(activity.mContext, observer)
		}
	}
}
