// Stand-in for SuperTextView (com.coorchice.library, not served): a TextView filled with its solid colour.
package com.coorchice.library

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SuperTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var solid: Int = 0
        set(value) {
            field = value
            setBackgroundColor(value)
        }
}
