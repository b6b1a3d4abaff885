/*
 * Drives a verification-code button. On each tick the button becomes unclickable, turns
 * color_999999 and shows the whole seconds left. On finish it becomes clickable again with its
 * fixed prompt text and the color_03C160 color.
 */
package app.ui.timer

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import com.galranix.common.R
import com.coorchice.library.SuperTextView

class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long, var codeView: SuperTextView, var context: Activity) : CountDownTimer(millisInFuture, countDownInterval){

    override fun onFinish() {
        codeView.text = "获取验证码"
        codeView.isClickable = true
        codeView.setTextColor(context.resources.getColor(R.color.color_03C160))
        codeView.solid = context.resources.getColor(R.color.color_03C160)
        // postInvalidate asks for a redraw, so the solid fill change appears along with the text.
        codeView.postInvalidate()
    }
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        codeView.isClickable = false
        // Integer division truncates, so 59999 ms left shows as 59.
        codeView.text = "${millisUntilFinished / 1000}秒"
        codeView.setTextColor(context.resources.getColor(R.color.color_999999))
        codeView.solid = context.resources.getColor(R.color.color_999999)
        codeView.postInvalidate()
    }
}
