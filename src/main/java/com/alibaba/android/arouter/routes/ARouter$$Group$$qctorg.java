package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brisaria.qctorg.common.utils.JsonServiceImpl;
import com.brisaria.qctorg.login.view.activity.BindTelActivity;
import com.brisaria.qctorg.login.view.activity.LoginActivity;
import com.brisaria.qctorg.login.view.activity.ProtocolActivity;
import com.brisaria.qctorg.login.view.activity.SetPasswordActivity;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentApplyActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentDataActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentDataDetailActivity;
import com.brisaria.qctorg.workbench.view.activity.PromotionActivity;
import com.brisaria.qctorg.workbench.view.activity.RecruitActivity;
import com.brisaria.qctorg.workbench.view.activity.ShareActivity;

import java.util.Map;

/**
 * Routes of group "qctorg", in the form arouter-compiler generates: path to activity.
 */
public class ARouter$$Group$$qctorg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // services
    atlas.put("/qctorg/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/qctorg/json", "qctorg", null, -1, -2147483648));
    // login
    atlas.put("/qctorg/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/qctorg/login", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/setpassword", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/qctorg/setpassword", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/prlicy", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/qctorg/prlicy", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/bindTel", RouteMeta.build(RouteType.ACTIVITY, BindTelActivity.class, "/qctorg/bindTel", "qctorg", null, -1, -2147483648));
    // main
    atlas.put("/qctorg/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/qctorg/main", "qctorg", null, -1, -2147483648));
    // management
    // mine
    // workbench
    atlas.put("/qctorg/agentapply", RouteMeta.build(RouteType.ACTIVITY, AgentApplyActivity.class, "/qctorg/agentapply", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/agentdata", RouteMeta.build(RouteType.ACTIVITY, AgentDataActivity.class, "/qctorg/agentdata", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/agentdatadetail", RouteMeta.build(RouteType.ACTIVITY, AgentDataDetailActivity.class, "/qctorg/agentdatadetail", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/promotion", RouteMeta.build(RouteType.ACTIVITY, PromotionActivity.class, "/qctorg/promotion", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/recruit", RouteMeta.build(RouteType.ACTIVITY, RecruitActivity.class, "/qctorg/recruit", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/qctorg/share", "qctorg", null, -1, -2147483648));
  }
}
