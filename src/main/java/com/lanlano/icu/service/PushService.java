package com.lanlano.icu.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送使用的服务
 */
public class PushService extends JCommonService {
}
