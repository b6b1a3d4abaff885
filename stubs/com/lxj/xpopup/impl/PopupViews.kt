// Stand-in for XPopup's confirm popup and bottom list (com.lxj.xpopup, not served).
package com.lxj.xpopup.impl

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

/** A layout given by id names its views tv_title, tv_content, tv_cancel and tv_confirm. */
class ConfirmPopupView(context: Context?, private val bindLayoutId: Int) : BasePopupView(context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var hint: CharSequence? = null
    var cancelText: CharSequence? = null
    var confirmText: CharSequence? = null
    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null
    var isHideCancel = false

    override fun createView(context: Context): View {
        val names = listOf("tv_title", "tv_content", "tv_cancel", "tv_confirm")
        val root: View
        val views: List<TextView>
        if (bindLayoutId != 0) {
            root = LayoutInflater.from(context).inflate(bindLayoutId, null)
            views = names.map { root.findViewById(context.resources.getIdentifier(it, "id", context.packageName)) }
        } else {
            // With no layout id the four views are bare TextViews in a vertical LinearLayout, not
            // XPopup's own styled confirm layout.
            root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            views = names.map { TextView(context).also(root::addView) }
        }
        val (titleView, contentView, cancelView, confirmView) = views
        titleView.text = title
        contentView.text = content
        contentView.movementMethod = LinkMovementMethod.getInstance()
        cancelView.text = cancelText ?: "取消"
        confirmView.text = confirmText ?: "确定"
        cancelView.visibility = if (isHideCancel) View.GONE else View.VISIBLE
        cancelView.setOnClickListener {
            dismiss()
            cancelListener?.onCancel()
        }
        confirmView.setOnClickListener {
            dismiss()
            confirmListener?.onConfirm()
        }
        return root
    }
}

class BottomListPopupView(context: Context?, bindLayoutId: Int, bindItemLayoutId: Int) : BasePopupView(context) {
    var title: CharSequence? = null
    var data: Array<String> = emptyArray()
    var iconIds: IntArray? = null
    var selectListener: OnSelectListener? = null
    var checkedPosition = -1

    /**
     * Both layout ids, iconIds and checkedPosition are ignored here: each item is a plain
     * TextView, with no icon or check mark as XPopup shows.
     */
    override fun createView(context: Context): View {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { text = title })
        data.forEachIndexed { position, item ->
            root.addView(TextView(context).apply {
                text = item
                setOnClickListener {
                    dismiss()
                    selectListener?.onSelect(position, item)
                }
            })
        }
        return root
    }
}
