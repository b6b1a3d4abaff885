/*
 * Shows a title and one of two fixed texts, chosen by the PROTOCOL extra.
 */
package com.galranix.kanyikan.ui.activity

import com.galranix.common.base.BaseActivity
import com.galranix.kanyikan.R
import kotlinx.android.synthetic.main.activity_protocol.*

/**
 * Shows the document named by the PROTOCOL extra: 服务协议 or 隐私政策.
 */
class ProtocolActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun releaseResources() {}

    override fun initView() {
        val protocol = intent.getStringExtra("PROTOCOL")
        titleName.text = protocol
        // Only the exact string 隐私政策 picks the privacy text. Any other value, including a missing
        // extra, shows the service text, while the title shows the raw extra.
        protocol_text.setText(if ("隐私政策" == protocol) R.string.protocol_privacy else R.string.protocol_service)
    }
}
