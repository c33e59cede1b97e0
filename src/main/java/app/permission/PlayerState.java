/*
 * Nine playback states, from ERROR first through COMPLETED last.
 */
package app.permission;

public enum PlayerState {
    ERROR,
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOP,
    RELEASED,
    COMPLETED
}
