/*
 * Holds the item delegates in a SparseArray keyed by integer, as a reassignable field.
 */
package app.ui.adapter

import android.util.SparseArray

/**
 * MultiItemTypeAdapter的ItemDelegate管理类，采用SparseArray管理ItemDelegate
 */
class DelegateManager<T> {
    @JvmField
    var delegates = SparseArray<ItemDelegate<T>>()
}
