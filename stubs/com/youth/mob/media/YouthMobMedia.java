// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media;

import com.youth.mob.basic.bean.MobMediaPositionInfo;
import com.youth.mob.basic.network.MobMediaApiService;
import com.youth.mob.basic.network.owner.OwnerRequestInterceptor;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The group and policy ids of each position, as the ad server's position config gives them. */
    private static final Map<String, MobMediaPositionInfo> positionConfigs = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> positionRequests = new ConcurrentHashMap<>();
    /** The positions whose config names no ad slots: their requests don't fill. */
    private static final Set<String> positionsWithoutSlots = ConcurrentHashMap.newKeySet();
    /** The client of the SDK's own (owner) requests: the media client with the owner's request encoding. */
    private static OkHttpClient ownerHttpClient;

    /** Asks the ad server once for a position's config; its answer is kept for the position's ads. */
    static synchronized void loadPositionConfig(String positionId) {
        if (positionId == null || positionId.isEmpty() || positionRequests.put(positionId, true) != null) return;
        if (ownerHttpClient == null) {
            ownerHttpClient = MobMediaApiService.INSTANCE.getMediaHttpClient().newBuilder()
                    .addInterceptor(new OwnerRequestInterceptor()).build();
        }
        Request request = new Request.Builder().url(MobMediaApiService.INSTANCE.getURL_POSITION_CONFIG())
                .post(new FormBody.Builder().add("slot_id", positionId).build()).build();
        ownerHttpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                positionRequests.remove(positionId);
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                try (Response answer = response) {
                    JSONObject data = new JSONObject(answer.body().string()).optJSONObject("data");
                    if (data == null) return;
                    MobMediaPositionInfo info = new MobMediaPositionInfo();
                    info.setGroupId(data.optString("group_id"));
                    info.setPolicyId(data.optString("policy_id"));
                    positionConfigs.put(positionId, info);
                    if (data.optInt("slots", 1) == 0) positionsWithoutSlots.add(positionId);
                } catch (JSONException e) {
                    positionRequests.remove(positionId);
                }
            }
        });
    }

    /** The position's ids: its group and policy as far as the ad server has given them. */
    static MobMediaPositionInfo positionInfo(String positionId) {
        MobMediaPositionInfo config = positionConfigs.get(positionId);
        MobMediaPositionInfo info = new MobMediaPositionInfo();
        info.setPositionId(positionId);
        if (config != null) {
            info.setGroupId(config.getGroupId());
            info.setPolicyId(config.getPolicyId());
        }
        return info;
    }

    /** Whether the position may fill: false once the ad server's config has named it no slots. */
    static boolean hasSlots(String positionId) {
        return !positionsWithoutSlots.contains(positionId);
    }

    /** The policy id of the position's config; null until the ad server has answered for it. */
    public static String requestMobMediaPolicyId(String positionId) {
        loadPositionConfig(positionId);
        return positionInfo(positionId).getPolicyId();
    }

    /** The app the SDK's ads promote now, for the promotion task; none, as placeholder ads promote no app. */
    public static com.youth.mob.basic.bean.other.MobMediaAppInfo loadPromoteMediaAppInfo() { return null; }
}
