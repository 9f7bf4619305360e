package com.raltevex.work.service;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义 JPush Service
 */

public class PushService extends JCommonService {
}
