// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.media;

import android.os.Handler;
import android.os.Looper;
import com.youth.mob.basic.bean.MobMediaRequestInfo;
import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.media.IMob;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What every ad type shares: its position, its listeners, and the placeholder fill of a load. */
public abstract class MobMediaBase implements IMob {
    /** The placeholder ad's platform and price (eCPM, cents). */
    public static final String PLATFORM = "YOUTH";
    public static final int PLACEHOLDER_PRICE = 100;

    private final String mobId = UUID.randomUUID().toString();
    private final String positionId;
    private Function0<Unit> mediaRequestSuccessListener;
    private Function2<Integer, String, Unit> mediaRequestFailedListener;
    private Function0<Unit> mediaShowListener;
    private Function0<Unit> mediaClickListener;
    private Function0<Unit> mediaCloseListener;
    private boolean released;
    private MobSlotConfig slotConfig;
    private MobMediaRequestInfo requestInfo;
    private boolean shown;

    protected MobMediaBase(String positionId) {
        this.positionId = positionId == null ? "" : positionId;
        YouthMobMedia.loadPositionConfig(this.positionId);
    }

    @Override public String getMobId() { return mobId; }
    @Override public String getPositionId() { return positionId; }
    /** Only a filled ad has a slot. */
    @Override public MobSlotConfig getMobSlotConfig() { return slotConfig; }
    @Override public MobMediaRequestInfo getMediaRequestInfo() { return requestInfo; }
    @Override public String getPlatformName() { return slotConfig == null ? "" : PLATFORM; }
    @Override public Object getOriginalObject() { return null; }
    @Override public Map<String, Object> requestMediaExtraInfo() { return null; }
    /** The stand-in hands a shown ad out no more anyway: nothing to lock. */
    @Override public void setLockState(boolean locked) { }
    @Override public void destroy() { release(); }

    public Function0<Unit> getMediaRequestSuccessListener() { return mediaRequestSuccessListener; }
    public void setMediaRequestSuccessListener(Function0<Unit> listener) { this.mediaRequestSuccessListener = listener; }
    public Function2<Integer, String, Unit> getMediaRequestFailedListener() { return mediaRequestFailedListener; }
    public void setMediaRequestFailedListener(Function2<Integer, String, Unit> listener) { this.mediaRequestFailedListener = listener; }
    public Function0<Unit> getMediaShowListener() { return mediaShowListener; }
    public void setMediaShowListener(Function0<Unit> listener) { this.mediaShowListener = listener; }
    public Function0<Unit> getMediaClickListener() { return mediaClickListener; }
    public void setMediaClickListener(Function0<Unit> listener) { this.mediaClickListener = listener; }
    public Function0<Unit> getMediaCloseListener() { return mediaCloseListener; }
    public void setMediaCloseListener(Function0<Unit> listener) { this.mediaCloseListener = listener; }

    /** The failure code of a request that no ad fills. */
    public static final int NO_FILL = 40001;

    /**
     * Answers a load on the main thread: the placeholder ad of slotType fills and the success
     * listener is told, unless the ad server's config gives the position no slots (no fill).
     */
    protected void fill(String slotType) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) return;
            if (!YouthMobMedia.hasSlots(positionId)) {
                if (mediaRequestFailedListener != null) mediaRequestFailedListener.invoke(NO_FILL, "no fill");
                return;
            }
            MobSlotConfig slot = new MobSlotConfig();
            slot.setSlotId(positionId);
            slot.setSlotPlatform(PLATFORM);
            slot.setActualSlotPlatform(PLATFORM);
            slot.setSlotType(slotType);
            slot.setSlotPrice(PLACEHOLDER_PRICE);
            requestInfo = new MobMediaRequestInfo();
            requestInfo.setMediaPositionInfo(YouthMobMedia.positionInfo(positionId));
            requestInfo.setTacticsType("Normal");
            slotConfig = slot;
            ECPM = PLACEHOLDER_PRICE;
            if (mediaRequestSuccessListener != null) mediaRequestSuccessListener.invoke();
        });
    }

    /** The shown, clicked and closed events of the placeholder, handed to the listeners. */
    protected void reportShow() {
        shown = true;
        if (mediaShowListener != null) mediaShowListener.invoke();
    }

    protected void reportClick() {
        if (mediaClickListener != null) mediaClickListener.invoke();
    }

    protected void reportClose() {
        if (mediaCloseListener != null) mediaCloseListener.invoke();
    }

    /** The filled ad's price (eCPM, cents), set when an ad fills; 0 without a fill. */
    public int ECPM;

    public int getECPM() { return ECPM; }

    /** Whether the ad has loaded and can still be shown. */
    public boolean checkMediaValidity() { return slotConfig != null && !released && !shown; }

    /** Whether a loaded ad has been kept too long to be shown; an ad that never loaded has not. */
    public boolean checkMediaCacheTimeout() { return false; }

    public boolean isReleased() { return released; }

    /** Drops the listeners; a released ad reports nothing more. */
    public void release() {
        released = true;
        mediaRequestSuccessListener = null;
        mediaRequestFailedListener = null;
        mediaShowListener = null;
        mediaClickListener = null;
        mediaCloseListener = null;
    }
}
