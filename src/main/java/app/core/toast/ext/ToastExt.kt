package app.core.toast.ext

import com.blankj.utilcode.util.ToastUtils

/** Shows this text as a short toast. */
fun String.flash() = ToastUtils.showShort(this)
