// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's entry point. It keeps the device and user values the app hands it; Kotlin callers use
 * the static members, Java callers go through INSTANCE as with a Kotlin object.
 */
public final class YouthMobMedia {
    public static final YouthMobMedia INSTANCE = new YouthMobMedia();

    private static volatile String oaid;
    private static volatile String imei;
    private static volatile String androidId;
    private static volatile String userId;
    private static volatile boolean launchUser;
    private static volatile String partnerExtraParams;
    /** Platform name -> user characteristic values (JSON) last handed over. */
    private static final Map<String, String> userCharacteristicValues = new ConcurrentHashMap<>();

    private YouthMobMedia() {
    }

    public static void insertOaid(String value) { oaid = value; }
    public static void insertImei(String value) { imei = value; }
    public static void insertAndroidId(String value) { androidId = value; }
    public static void insertUserId(String value) { userId = value; }
    public static void insertLaunchUser(boolean value) { launchUser = value; }
    public static void insertPartnerExtraParams(String value) { partnerExtraParams = value; }

    public static String getOaid() { return oaid; }
    public static String getImei() { return imei; }
    public static String getAndroidId() { return androidId; }
    public static String getUserId() { return userId; }
    public static boolean isLaunchUser() { return launchUser; }
    public static String getPartnerExtraParams() { return partnerExtraParams; }

    /** Hands the user's tag values to one platform ("CSJ", ...); kept for later requests. */
    public static void updateUserCharacteristicValue(String platform, String values) {
        if (platform == null) return;
        if (values == null || values.isEmpty()) {
            userCharacteristicValues.remove(platform);
        } else {
            userCharacteristicValues.put(platform, values);
        }
    }

    public static String loadUserCharacteristicValue(String platform) {
        return platform == null ? null : userCharacteristicValues.get(platform);
    }

    /** Reports whether a position's ad came from the cache; the stand-in has no report service. */
    public static void reportMediaUsedScenarios(String positionId, boolean cached) {
    }

    /** The policy id the SDK's position config gives; no position config exists without its server. */
    public static String requestMobMediaPolicyId(String positionId) {
        return null;
    }

    /** The app the SDK's ads promote now, for the promotion task; none, as placeholder ads promote no app. */
    public static com.youth.mob.basic.bean.other.MobMediaAppInfo loadPromoteMediaAppInfo() { return null; }
}
