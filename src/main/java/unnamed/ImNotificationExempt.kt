package unnamed

/**
 * Marks a screen on which incoming IM messages show no in-app notification bar.
 */
interface ImNotificationExempt
