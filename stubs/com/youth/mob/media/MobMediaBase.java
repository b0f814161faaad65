// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where no ad ever fills (every load reports "no ad" through its failure callback).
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

/** What every ad type shares: its position, its listeners, and the no-fill answer to a load. */
public abstract class MobMediaBase implements IMob {
    /** Code reported to the failure listener when no ad fills. */
    public static final int NO_FILL_CODE = -1;
    public static final String NO_FILL_MESSAGE = "no ad filled";

    private final String mobId = UUID.randomUUID().toString();
    private final String positionId;
    private Function0<Unit> mediaRequestSuccessListener;
    private Function2<Integer, String, Unit> mediaRequestFailedListener;
    private Function0<Unit> mediaShowListener;
    private Function0<Unit> mediaClickListener;
    private Function0<Unit> mediaCloseListener;
    private boolean released;

    protected MobMediaBase(String positionId) {
        this.positionId = positionId == null ? "" : positionId;
    }

    @Override public String getMobId() { return mobId; }
    @Override public String getPositionId() { return positionId; }
    /** Only a filled ad has a slot; none ever fills here. */
    @Override public MobSlotConfig getMobSlotConfig() { return null; }
    @Override public MobMediaRequestInfo getMediaRequestInfo() { return null; }
    @Override public String getPlatformName() { return ""; }
    @Override public Object getOriginalObject() { return null; }
    @Override public Map<String, Object> requestMediaExtraInfo() { return null; }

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

    /** Answers a load: no ad fills, so the failure listener is told on the main thread. */
    protected void reportNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Function2<Integer, String, Unit> listener = mediaRequestFailedListener;
            if (!released && listener != null) {
                listener.invoke(NO_FILL_CODE, NO_FILL_MESSAGE);
            }
        });
    }

    /** The filled ad's price (eCPM, cents), set when an ad fills; 0 without a fill. */
    public int ECPM;

    public int getECPM() { return ECPM; }

    /** Whether the ad has loaded and can still be shown; never, since no ad fills. */
    public boolean checkMediaValidity() { return false; }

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
