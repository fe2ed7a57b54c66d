/*
 * Declares an app-specific JPush JCommonService subclass that adds no behavior.
 */
package com.teltezo.aircraft.common.push;

import cn.jpush.android.service.JCommonService;

public final class JPushCommonService extends JCommonService {
}
