/*
 * An empty subclass of the JPush common service, so all of its behaviour comes from
 * JCommonService.
 */
package com.brisaria.qctorg.common.Jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
