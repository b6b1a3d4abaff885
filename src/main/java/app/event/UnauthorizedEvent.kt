package app.event

/**
 * 未授权事件
 */
class UnauthorizedEvent {
}
