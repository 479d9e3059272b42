package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.brisaria.qctorg.common.interceptor.LoginInterceptor;

import java.util.Map;

/**
 * Interceptors of the app, in the form arouter-compiler generates, keyed by priority.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(0, LoginInterceptor.class);
  }
}
