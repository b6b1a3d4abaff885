package app.core.log.ext

import com.blankj.utilcode.util.LogUtils

/** Logs this text at debug level, under the given tag or the global one. */
fun String.logd(tag: String = "") = LogUtils.dTag(tag, this)
