/*
 * Hosts CodeFragment and MyFragment in the R.id.fragment container and switches between them from
 * the home and my title buttons. Each fragment is created on first use and added through
 * VersionDialogHolder; after that it is only hidden and shown, so it keeps its state. initView
 * registers the activity on the default EventBus, matched by the unregister in releaseResources,
 * and an UnauthorizedEvent then opens LoginActivity. setTitle also asks for storage permission
 * and, once it is granted, checks the app version and may show the update dialog.
 */
package com.galranix.kanyikan.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.blankj.utilcode.util.AppUtils
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.CheckAppData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.fragment.CodeFragment
import com.galranix.kanyikan.ui.fragment.MyFragment
import com.galranix.kanyikan.ui.model.LoginViewModel
import app.event.UnauthorizedEvent
import app.update.dialog.VersionDialogHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.android.synthetic.main.activity_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeActivity : BaseActivity() {
    lateinit var context: HomeActivity
    var myFragment : MyFragment? = null
    var codeFragment : CodeFragment? = null
    private val loginViewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }
    /**
     * Delivered on the main thread, so starting the activity here works whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoLoginEvent(event: UnauthorizedEvent) {
        val intent = Intent(context,LoginActivity::class.java)
        startActivity(intent)
    }
    override fun releaseResources() {
        EventBus.getDefault().unregister(context)
        // Stops any version-check work still running when the activity is released.
        AllenVersionChecker
            .getInstance()
            .cancelAllMission()
    }

    override fun initView() {
        context = this
        EventBus.getDefault().register(context)
        setTitle()
        showCodeFragment()
    }

    fun showCodeFragment() {
        // The first call creates and adds the fragment; later calls only show the existing
        // instance.
        if (null == codeFragment) {
            codeFragment = CodeFragment()
            VersionDialogHolder.addFragment(supportFragmentManager, codeFragment!!, R.id.fragment)
        } else {
            VersionDialogHolder.showFragment(codeFragment!!)
        }
    }

    fun setTitle() {
        titleName.text = "编程"
        home.setOnClickListener {
            // Both fragments are hidden first so that only the one chosen below stays visible. The
            // selected tab gets 18f purple text and the other gets 16f gray.
            codeFragment?.let { it1 -> VersionDialogHolder.hideFragment(it1) }
            myFragment?.let { it1 -> VersionDialogHolder.hideFragment(it1) }
            titleName.text = "编程"
            home.textSize = 18f
            home.setTextColor(resources.getColor(R.color.title_purple))
            my.textSize = 16f
            my.setTextColor(resources.getColor(R.color.title_gray))
            showCodeFragment()
        }
        my.setOnClickListener {
            codeFragment?.let { it1 -> VersionDialogHolder.hideFragment(it1) }
            myFragment?.let { it1 -> VersionDialogHolder.hideFragment(it1) }
            titleName.text = "我的"
            home.textSize = 16f
            my.textSize = 18f
            my.setTextColor(resources.getColor(R.color.title_purple))
            home.setTextColor(resources.getColor(R.color.title_gray))
            if (null == myFragment) {
                myFragment = MyFragment()
                VersionDialogHolder.addFragment(supportFragmentManager, myFragment!!, R.id.fragment)
            } else {
                VersionDialogHolder.showFragment(myFragment!!)
            }
        }
        // The version check only runs once storage permission is granted
        val permission = XXPermissions.with(this)
        permission.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        permission.request(object : OnPermissionCallback {
            override fun onDenied(permissions: List<String>, never: Boolean) {
                VersionDialogHolder.showToast(getString(R.string.storage_permission_denied))
            }
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // Sends the installed version name; the returned LiveData is observed with the
                // activity's lifecycle.
                val versionData =  loginViewModel.checkAppVersion(AppUtils.getAppVersionName())
                versionData.observe(context, Observer<CheckAppData> {
                    // Show the update dialog unless the user has dismissed it
                    if (!TextUtils.isEmpty(it.path) && !mmkv.decodeBool("IS_DISMISS",false)) {
                        VersionDialogHolder.showVersionDialog(context)
                    }
                })
            }
        })
    }
}
