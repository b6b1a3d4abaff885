/*
 * Hosts three tab fragments in one container, creating each on its first selection and afterwards
 * only hiding and showing it, so each tab keeps its fragment instance. TabClickListener maps codes
 * 0, 1 and 2 to the message, home and my fragments, and restyles the tab labels and the title on
 * every click. initView registers with EventBus, requests location and storage permissions and
 * checks the app version once they are granted. releaseResources undoes the registration and
 * cancels version checks.
 */
package com.galranix.kanyikan.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.event.UnauthorizedEvent
import app.update.dialog.VersionDialogHolder.addFragment
import app.update.dialog.VersionDialogHolder.hideFragment as hide
import app.update.dialog.VersionDialogHolder.showFragment as show
import app.update.dialog.VersionDialogHolder.showToast
import app.update.dialog.VersionDialogHolder.showVersionDialog
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.blankj.utilcode.util.AppUtils
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.CheckAppData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.fragment.HomeFragment
import com.galranix.kanyikan.ui.fragment.MessageFragment
import com.galranix.kanyikan.ui.fragment.MyFragment
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Code of the first tab, used by its listener and its when branch; that tab shows
         * MessageFragment, not HomeFragment.
         */
        private const val defaultCode = 0
        /**
         * Hides whichever of the three fragments have been created and skips any that are still
         * null, so it can run before some tabs have been opened.
         */
        fun hideAllFragments(activity: MainActivity) {
            activity.messageFragment?.let { hide(it) }
            activity.homeFragment?.let { hide(it) }
            activity.myFragment?.let { hide(it) }
        }
    }

    /**
     * Null until the matching tab is first selected; the listener then creates and adds the
     * fragment and reuses this reference for later show calls.
     */
    var myFragment: MyFragment? = null
    var homeFragment : HomeFragment ? = null
    var messageFragment : MessageFragment ? = null
    private lateinit var mContext: MainActivity
    private val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun releaseResources() {
        // Pairs with the register call in initView on the same mContext instance, which initView
        // assigns before registering.
        EventBus.getDefault().unregister(mContext)
        AllenVersionChecker.getInstance().cancelAllMission()
    }

    override fun initView() {
        mContext = this
        EventBus.getDefault().register(mContext)
        titleName.text = "首页"
        showMessageFragment()
        home.setOnClickListener(TabClickListener(defaultCode, this))
        find.setOnClickListener(TabClickListener(1, this))
        my.setOnClickListener(TabClickListener(2, this))
        // Location and storage access are requested in one batch; the version check is started
        // only from onGranted.
        val permission = XXPermissions.with(this)
        permission.permission(Manifest.permission.ACCESS_FINE_LOCATION)
        permission.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
        permission.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        permission.request(object : OnPermissionCallback {
            //获取成功
            override fun onGranted(permissions: List<String>?, all: Boolean) {
                // Sends the installed version name; the dialog appears only when the reply has a
                // non-empty path and the stored IS_DISMISS flag is not true, with a missing flag
                // counting as false.
                viewModel.checkAppVersion(AppUtils.getAppVersionName()).observe(mContext, Observer<CheckAppData> { checkAppData ->
                    if (!TextUtils.isEmpty(checkAppData.path)) {
                        if (!mmkv.getBoolean("IS_DISMISS", false)) {
                            showVersionDialog(mContext)
                        }
                    }
                })
            }

            //授权失败
            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                // Shows the same storage message whichever permission was denied.
                showToast(getString(R.string.storage_permission))
            }
        })
    }

    /**
     * Called from initView so that the first tab's fragment exists from the start; the first call
     * adds it to containerFrameLayout, and later calls only show it.
     */
    fun showMessageFragment() {
        if (null == messageFragment) {
            messageFragment = MessageFragment()
            addFragment(supportFragmentManager, messageFragment!!, R.id.containerFrameLayout)
        } else {
            show(messageFragment!!)
        }
    }

    /**
     * Declared as a nested class rather than an inner one, so it reaches the activity through the
     * passed reference and uses the companion's defaultCode and hideAllFragments.
     */
    private class TabClickListener(var tab: Int, var activity: MainActivity) : View.OnClickListener{
        override fun onClick(v: View?) {
            // Each branch hides every fragment, sets the title, sets the chosen label to size 18
            // with mainColor and the other two to 16 with tabTextColor, then shows or creates its
            // fragment; any other code does nothing.
            when (tab) {
                defaultCode -> {
                    hideAllFragments(activity)
                    activity.titleName.text = "首页"
                    activity.home.setTextSize(18f)
                    activity.home.setTextColor(activity.resources.getColor(R.color.mainColor))
                    activity.find.setTextSize(16f)
                    activity.find.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    activity.my.setTextSize(16f)
                    activity.my.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    activity.showMessageFragment()
                }
                1 -> {
                    hideAllFragments(activity)
                    activity.titleName.text = "发现"
                    activity.home.setTextSize(16f)
                    activity.find.setTextSize(18f)
                    activity.my.setTextSize(16f)
                    activity.find.setTextColor(activity.resources.getColor(R.color.mainColor))
                    activity.home.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    activity.my.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    if (null == activity.homeFragment) {
                        activity.homeFragment = HomeFragment()
                        addFragment(activity.supportFragmentManager, activity.homeFragment!!, R.id.containerFrameLayout)
                    } else {
                        show(activity.homeFragment!!)
                    }
                }
                2 -> {
                    hideAllFragments(activity)
                    activity.titleName.text = "我的"
                    activity.home.setTextSize(16f)
                    activity.find.setTextSize(16f)
                    activity.my.setTextSize(18f)
                    activity.my.setTextColor(activity.resources.getColor(R.color.mainColor))
                    activity.home.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    activity.find.setTextColor(activity.resources.getColor(R.color.tabTextColor))
                    if (null == activity.myFragment) {
                        activity.myFragment = MyFragment()
                        addFragment(activity.supportFragmentManager, activity.myFragment!!, R.id.containerFrameLayout)
                    } else {
                        show(activity.myFragment!!)
                    }
                }
            }
        }
    }

    /**
     * 未登录时去登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoLoginEvent(event: UnauthorizedEvent) {
        // No intent flags are set here, so every UnauthorizedEvent received calls startActivity
        // again.
        startActivity(Intent(mContext, LoginActivity::class.java))
    }
}
