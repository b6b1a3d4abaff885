/*
 * When the play button is pressed, reads the web view's current page address. Unless that page is
 * a listing page, it opens PlayerActivity with the address appended to the parseUrl of the line
 * stored in pendingLine. A page counts as a listing when its address contains index.html or
 * exactly equals one of a fixed set of site home pages. In that case only a toast asking the user
 * to pick a specific video is shown.
 */
package app.ui.binding

import android.content.Intent
import android.view.View
import com.galranix.common.bean.UrlData
import com.galranix.kanyikan.R
import com.galranix.kanyikan.ui.activity.PlayerActivity
import com.galranix.kanyikan.ui.activity.WebViewActivity
import com.ycbjie.webviewlib.view.X5WebView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 播放按钮点击监听
 */

class PlayClickListener constructor (val holder: WebViewActivity.LineListObserver<*>, val urls: List<UrlData>): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.activity.apply {
        //判断videoUrl，然后再根据pendingLine打开指定string
            findViewById<X5WebView>(R.id.web_view).clearCache(true)
            val flag = findViewById<X5WebView>(R.id.web_view).url.contains("index.html",false) ||
                    findViewById<X5WebView>(R.id.web_view).url == "https://m.iqiyi.com/" ||
                        findViewById<X5WebView>(R.id.web_view).url == "https://www.youku.com/" ||
                        findViewById<X5WebView>(R.id.web_view).url == "https://m.tv.sohu.com/" ||
                        findViewById<X5WebView>(R.id.web_view).url == "https://m.mgtv.com/channel/home" ||
                        findViewById<X5WebView>(R.id.web_view).url == "https://m.pptv.com/?f=pptv"


                    if (!flag) {
                        startActivity(
                            Intent(
                                mContext,
                                PlayerActivity::class.java
                            ).apply {
                                // The extra is a plain string join: parseUrl "p?u=" with page
                                // "v/1" gives "p?u=v/1". pendingLine must be a valid index into
                                // urls, or this line throws IndexOutOfBoundsException.
                                putExtra("PLAYER_VIDEO_URL", urls[pendingLine].parseUrl + findViewById<X5WebView>(
                                    R.id.web_view).url)

                            }
                        )
                        LogUtils.d("点击==${urls[pendingLine].parseUrl}==videoUrl==${findViewById<X5WebView>(
                            R.id.web_view).url}")
                    } else {
                        ToastUtils.showShort("亲，请选择具体视频播放哦~~")
                    }
        }
    }


}
