/*
 * Static table of the modules whose versions SettingsManager.collectParams tries to read. For each
 * entry, packageName and className are joined with a dot to name a class that is loaded by
 * reflection. That class's public static VERSION_NAME field is read, and the parsed number is sent
 * under versionField.
 */
package player.settings;

public class ModuleVersions {
    public static class ModuleInfo {
        public String packageName;
        public String className;
        public String versionField;

        public ModuleInfo(String packageName, String className, String versionField) {
            this.packageName = packageName;
            this.className = className;
            this.versionField = versionField;
        }
    }

    /**
     * Each entry is handled on its own, so a module whose class or field is absent adds no key and
     * does not affect the other entries.
     */
    public static ModuleInfo[] modules = new ModuleInfo[]{
            /**
             * 播放器版本
             */
            new ModuleInfo("com.ss.ttm", "player.TTVersion", "player_v"),
            /**
             * Vod 版本
             */
            new ModuleInfo("com.ss.ttvideoengine", "BuildConfig", "vod_v"),


            /**
             * Live 版本
             */
            new ModuleInfo("com.ss.videoarch.liveplayer", "BuildConfig", "live_v"),

            /**
             * Ve 版本
             */
            new ModuleInfo("com.ss.ttvesdk", "BuildConfig", "ve_v"),

            /**
             * 上传版本
             */
            new ModuleInfo("com.ss.ttuploader", "BuildConfig", "uploader_v"),
    };
}
