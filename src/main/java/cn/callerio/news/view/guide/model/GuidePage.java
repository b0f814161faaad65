package cn.callerio.news.view.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.view.guide.GuideLayer;

/**
 * One page of a guide: the views it highlights, the layer drawn over them and how it may be
 * closed (a tap anywhere and the back key close it unless turned off).
 */
public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private GuideLayer guideLayer;
    private boolean everywhereCancelable = true;
    private boolean backPressedCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, float round) {
        highLights.add(new HighLight(view, round));
        return this;
    }

    public GuidePage addHighLight(View view, int round) {
        return addHighLight(view, (float) round);
    }

    public GuidePage setGuideLayer(GuideLayer guideLayer) {
        this.guideLayer = guideLayer;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackPressedCancelable(boolean backPressedCancelable) {
        this.backPressedCancelable = backPressedCancelable;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public GuideLayer getGuideLayer() {
        return guideLayer;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public boolean isBackPressedCancelable() {
        return backPressedCancelable;
    }
}
