/*
 * Hosts an X5 WebView that loads the URL from the "VIDEO_URL" extra and offers buttons for
 * choosing VIP playback lines. initView hides the title, wires the back button and starts
 * observing loginViewModel.vipLineData. It then configures the WebSettings, loads the URL, and
 * installs a JsX5WebViewClient that logs each page event and routes navigations. http and https
 * links stay in the view, other schemes go to outside apps through ACTION_VIEW intents, and three
 * listed app schemes are dropped. The back key moves through the web history except on home pages,
 * JavaScript is turned on in onResume and off in onStop, and releaseResources destroys the view.
 */
package com.galranix.kanyikan.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.core.log.ext.logd
import app.ui.binding.LineClickListener
import app.ui.binding.PlayClickListener
import com.galranix.common.base.BaseActivity
import com.galranix.common.bean.UrlData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.model.LoginViewModel
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity() {
    private val loginViewModel by viewModels<LoginViewModel>()
    // Labels built in LineListObserver, one per line entry, numbered from 1.
    var lineNames = ArrayList<String>()
    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    // The view is destroyed when the activity releases its resources.
    override fun releaseResources() {
        if (web_view != null) {
            web_view.destroy()
        }
    }

    // Set in initView and used as the lifecycle owner for the LiveData observer.
    lateinit var mContext: WebViewActivity

    /**
     * VIP播放地址数据监听
     */
    inner class LineListObserver<T>:Observer<Any>{
        /**
         * The enclosing activity, reachable from inside the inner class.
         */
        val activity = this@WebViewActivity

        /**
         * The value must be a list of UrlData; the cast fails on anything else, null included.
         */
        override fun onChanged(t: Any?) {
            val lineList = t as List<UrlData>
            // For a list of three entries, the labels become "VIP线路 1", "VIP线路 2" and "VIP线路 3",
            // because the indices are shifted by one.
            player.setOnClickListener(PlayClickListener(this, lineList))
            for (index in lineList.indices){
                lineNames.add("VIP"+"线路 "+(index+1))
            }
            // The line button is wired only after the labels have been added.
            video_line.setOnClickListener(LineClickListener(this))
        }
    }
    var pendingLine: Int = 0

    override fun initView() {
        titleLayout.visibility = View.GONE //隐藏标题
        mContext  = this
        back_tv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Because the activity is the lifecycle owner, updates arrive only while it is started and
        // stop when it is destroyed.
        val vipLineLiveData = loginViewModel.vipLineData
        vipLineLiveData.observe(mContext,LineListObserver<Any>()) // 监听 VIP地址
        // The extra may be missing, in which case the URL is null.
        val url = intent.getStringExtra("VIDEO_URL")
        val webSettings = web_view.settings
        // A wide viewport combined with overview mode scales the page to fit the screen width.
        webSettings.useWideViewPort = true
        //设置此属性，可任意比例缩放
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false
        // Lets scripts open new windows without a user action.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Media can start playing without a tap.
        webSettings.mediaPlaybackRequiresUserGesture = false

        // 支持插件
        webSettings.pluginState = WebSettings.PluginState.ON
        // With LOAD_NO_CACHE, every page is fetched from the network.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        "初始加载的url==$url".logd()
        web_view.loadUrl(url)
        // The client is installed after loadUrl has been called, so it handles the page's events
        // and any navigations that follow.
        web_view.webViewClient = object : JsX5WebViewClient(web_view,this) {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
            }


            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                "onPageStarted==$url".logd()
            }


            // Only logs the failing request URL and the error description; the page is left to the
            // default error handling.
            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                ("onReceivedError==" + webResourceRequest?.url + "========" + webResourceError?.description)
                    .logd()
            }


            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                "twb".logd(tag = "onReceivedSslError==$sslError")
                val webSetting = web_view.settings
                // 不允许混合内容
                webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // The failing request is cancelled, so a page with a certificate error does not
                // load, and later HTTPS pages load no HTTP subresources.
                sslErrorHandler?.cancel()
            }



            // The three listed app schemes are swallowed: true is returned, so nothing loads and
            // no intent is sent. Any other non-http(s) link, such as "tel:", is sent out as an
            // ACTION_VIEW intent, while http(s) links are loaded in this view. If startActivity
            // throws, for example because no app handles the scheme, super is evaluated once for
            // the log and again for the return value.
            override fun shouldOverrideUrlLoading(webView: WebView, webResourceRequest: WebResourceRequest): Boolean {
                ("webActivity111111=url==" + webResourceRequest.url).logd()
                val webUrl = webResourceRequest.url.toString()
                if (webUrl.startsWith("iqiyi://") || webUrl.startsWith("hntvmobile://") || webUrl.startsWith("imgotv://")) {
                    "====返回true====".logd()
                    return true
                }
                try {
                    if (!webUrl.startsWith("http:") && !webUrl.startsWith("https:")) {
                        "启动====$webUrl".logd()
                        // With the component and selector cleared and the BROWSABLE category
                        // added, the intent is resolved only by its URI among browsable
                        // activities.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } else {
                        "加载====$webUrl".logd()
                        webView.loadUrl(webUrl)
                    }
                    return true
                } catch (e: Exception) {
                    ("错误==$e==" + super.shouldOverrideUrlLoading(webView, webUrl))
                        .logd()
                }

                return super.shouldOverrideUrlLoading(webView, webUrl)
            }


            // The string overload routes links the same way but does not drop the app schemes; on
            // an exception it returns false, so the WebView handles the URL itself.
            override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
                "webActivity=url==$url".logd()

                try {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } else {
                        webview.loadUrl(url)
                    }
                    return true
                } catch (e: Exception) {
                }

                return false
            }
        }
    }

    // Back moves through the web history unless the current page URL contains "index.html" or
    // equals the fixed home URL; in those cases, or when there is no history, the default handling
    // runs.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var wentBack = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_view.canGoBack()) {
                var ishome = false
                if (web_view.url.contains("index.html")) {  //首页不可返回
                    ishome = true
                }
                if (web_view.url == "https://m.tv.sohu.com/") { //搜狐首页不可返回
                    ishome = true
                }
                if (!ishome) {
                    web_view.goBack()
                    wentBack = true
                }
            }
        }
        return if (wentBack) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    // Scripts run only while the activity is in the foreground: they are enabled here and disabled
    // again in onStop.
    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        if (web_view != null) {
            web_view.settings.javaScriptEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (web_view != null) {
            web_view.settings.javaScriptEnabled = false
        }
    }
}
