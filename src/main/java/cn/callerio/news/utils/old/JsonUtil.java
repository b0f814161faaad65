/*
 * Forwards JSON parsing unchanged to JsonUtils.fromJson under this class's name.
 */
package cn.callerio.news.utils.old;

import cn.callerio.news.utils.JsonUtils;

/**
 * The older name of the JSON reading in {@link JsonUtils}.
 */
public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }
}
