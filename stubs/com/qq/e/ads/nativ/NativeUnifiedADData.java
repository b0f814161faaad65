// Stand-in for GDT's NativeUnifiedADData (ad SDK, not available as a package): a native ad's data.
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {
    Map<String, Object> getExtraInfo();
}
