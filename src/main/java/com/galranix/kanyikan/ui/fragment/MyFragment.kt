/*
 * The "me" tab. It shows the stored user's phone and avatar from the USER_INFO_ and
 * SELECTED_AVATAR entries in mmkv. The avatar opens a camera or album picker handled by
 * AvatarPickCallback. Three rows lead to sharing, changing the password and the version check
 * through VersionDialogHolder.
 */
package com.galranix.kanyikan.ui.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listener.AvatarPickCallback
import app.update.dialog.VersionDialogHolder
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.galranix.common.base.BaseFragment
import com.galranix.common.bean.UserData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.SetNewPassActivity
import com.galranix.kanyikan.ui.activity.ShareActivity
import com.galranix.kanyikan.ui.adapter.TabAdapter
import com.lxj.xpopup.impl.BottomListPopupView
import kotlinx.android.synthetic.main.fragment_my.*

/**
 * 我的: the user, the avatar and the settings rows.
 */
class MyFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_my

    override fun initData() {
        // With nothing stored, the default "" reaches Gson, which yields null for empty input;
        // hence the safe call on the next line.
        val user = GsonUtils.fromJson(mmkv.decodeString("USER_INFO_", ""), UserData::class.java)
        user_name.text = user?.phone
        // A null path gives Glide no source, so the default avatar shows.
        showAvatar(mmkv.decodeString("SELECTED_AVATAR", null))
        avatar.setOnClickListener {
            BottomListPopupView(context, 0, 0).apply {
                title = "更换头像"
                data = arrayOf("相机", "相册")
                // The callback gets the fragment so the picked option can be handled against it.
                selectListener = AvatarPickCallback(this@MyFragment)
            }.show()
        }
        val adapter = TabAdapter()
        tab_recycle.layoutManager = LinearLayoutManager(context)
        tab_recycle.adapter = adapter
        adapter.setList(listOf("分享朋友", "更改密码", "检查版本"))
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> startActivity(Intent(context, ShareActivity::class.java))
                1 -> startActivity(Intent(context, SetNewPassActivity::class.java))
                else -> VersionDialogHolder.showVersionDialog(requireContext())
            }
        }
    }

    fun showAvatar(path: String?) {
        // The default avatar shows while loading and on failure. Glide.with(this) ties the request
        // to the fragment's lifecycle.
        Glide.with(this).load(path).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).into(avatar)
    }
}
