package cn.callerio.news.service.share;

/**
 * Where a share goes; the name is what the server and the reports call it (a share source is sent
 * as the constant's name).
 */
public enum ShareEnum {
    /** A WeChat chat. */
    WEIXIN("wx"),
    /** The WeChat timeline (Moments). */
    WEIXIN_CIRCLE("pyq");

    private final String sensorName;

    ShareEnum(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorName() {
        return sensorName;
    }
}
