// Stand-in for Pangle/GroMore's MediationViewBinder (ad SDK, not available as a package): the view
// ids of a self-rendered ad layout.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int mainImageId;
    public final int callToActionId;
    public final int sourceId;
    public final int logoLayoutId;
    public final int mediaViewId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        mainImageId = b.mainImageId;
        callToActionId = b.callToActionId;
        sourceId = b.sourceId;
        logoLayoutId = b.logoLayoutId;
        mediaViewId = b.mediaViewId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int descriptionTextId;
        private int mainImageId;
        private int callToActionId;
        private int sourceId;
        private int logoLayoutId;
        private int mediaViewId;

        public Builder(int layoutId) { this.layoutId = layoutId; }
        public Builder titleId(int id) { titleId = id; return this; }
        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }
        public Builder mainImageId(int id) { mainImageId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        public Builder sourceId(int id) { sourceId = id; return this; }
        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }
        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }
        public MediationViewBinder build() { return new MediationViewBinder(this); }
    }
}
