package app.ui.adapter

import com.lxj.easyadapter.ViewHolder

/**
 * 一个具体的ItemDelegate必须实现此接口.
 */
interface ItemDelegate<T> {

    /**
     * item布局文件的layoutId
     */
    fun getItemLayoutId(): Int

    /**
     * 判断条件,根据item position或者根据reference判断
     */
    fun isForViewType(item: T, position: Int): Boolean

    /**
     * 基于holder为基础,定制填充数据.
     */
    fun convert(holder: ViewHolder, t: T, position: Int)
}
