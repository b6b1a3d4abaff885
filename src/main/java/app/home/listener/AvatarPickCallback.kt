/*
 * Lets the user set an avatar from a two-entry choice: position 0 takes a photo with the camera,
 * and position 1 picks one image from the gallery. In both cases the first returned item's real
 * path is saved in the fragment's mmkv under SELECTED_AVATAR and then passed to showAvatar.
 */
package app.home.listener

import app.ui.timer.ImageEngineProvider
import com.galranix.kanyikan.ui.fragment.MyFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.interfaces.OnSelectListener

class AvatarPickCallback(private  val  fragment: MyFragment): OnSelectListener {
    override  fun onSelect(position: Int, text: String?) {

        // Only positions 0 and 1 have branches, so any other position does nothing.
        when(position){
            0->{//相机
                PictureSelector.create(fragment)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineProvider.create())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {

                            LogUtils.d("==相机 result==" + result[0]?.realPath)
                            val selectedAvatarPath=result[0]?.realPath
                            // If mmkv is null, the safe call skips saving, but showAvatar still
                            // runs with the same path.
                            fragment.mmkv?.encode("SELECTED_AVATAR",selectedAvatarPath)
                            fragment.showAvatar(selectedAvatarPath)

                        }

                        // Cancelling leaves the saved path and the shown avatar as they were.
                        override fun onCancel() {
                        }


                    })
            }
            1->{//相册
                PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineProvider.create())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {

                            LogUtils.d("==相册 result==" + result[0]?.realPath)

                            val selectedAvatarPath=result[0]?.realPath
                            // This is the same key the camera branch writes, so the newest pick
                            // from either source replaces the earlier one.
                            fragment.mmkv?.encode("SELECTED_AVATAR",selectedAvatarPath)
                            fragment.showAvatar(selectedAvatarPath)
                        }

                        override fun onCancel() {
                        }


                    })

            }
        }



    }
}
