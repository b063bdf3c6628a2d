package components

/** A component that hosts others; NotificationParams kind 21 holds one. */
interface HostComponent
