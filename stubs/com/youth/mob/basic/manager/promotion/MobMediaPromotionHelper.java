// Stand-in for the youth mob ad SDK (com.youth.mob), which is not available as a package: a plain
// ad service where every request fills with a placeholder ad (MobPlaceholder) and no ad logic runs.
package com.youth.mob.basic.manager.promotion;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts, per slot id, the promotion rewards given today. */
public final class MobMediaPromotionHelper {
    public static final Map<String, Integer> promotionCtrCountCache = new ConcurrentHashMap<>();
    public static final Map<String, Integer> promotionCvrCountCache = new ConcurrentHashMap<>();

    private MobMediaPromotionHelper() {
    }
}
