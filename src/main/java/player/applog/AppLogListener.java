package player.applog;

/**
 * Handed to the app-log client when the player settings load; it has nothing to hear.
 */
public interface AppLogListener {
}
