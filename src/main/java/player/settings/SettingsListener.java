/*
 * Callback that SettingsManager invokes with the cached settings JSON after each update.
 */
package player.settings;

import org.json.JSONObject;

public interface SettingsListener {
    public void onUpdated(JSONObject json);
}
