// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served), as far as the callers name it.
package com.lxj.xpopup.enums

enum class PopupPosition { Center, Bottom }
