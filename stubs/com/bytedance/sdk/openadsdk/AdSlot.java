/*
 * Stand-in for the Pangle (GroMore) SDK's AdSlot: the ad request the mediation hands a custom
 * adapter. Only its code id is kept; the adapters log it.
 */
package com.bytedance.sdk.openadsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSlot {

    private final String codeId;

    public AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public JSONObject toJsonObj() {
        try {
            return new JSONObject().put("codeId", codeId);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
