// Plain stand-ins for GSYVideoPlayer's exo2 player and cache managers (tv.danmaku.ijk.media.exo2, not served).
package tv.danmaku.ijk.media.exo2

class Exo2PlayerManager

class ExoPlayerCacheManager
