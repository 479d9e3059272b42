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
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorBasicActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorPolicyActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorRateActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorInfoActivity;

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
    atlas.put("/qctorg/facilitator", RouteMeta.build(RouteType.ACTIVITY, FacilitatorActivity.class, "/qctorg/facilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/addfacilitator", RouteMeta.build(RouteType.ACTIVITY, AddFacilitatorActivity.class, "/qctorg/addfacilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/facilitatorinfo", RouteMeta.build(RouteType.ACTIVITY, FacilitatorInfoActivity.class, "/qctorg/facilitatorinfo", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitator", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorBasicActivity.class, "/qctorg/editfacilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorrate", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorRateActivity.class, "/qctorg/editfacilitatorrate", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorpolicy", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorPolicyActivity.class, "/qctorg/editfacilitatorpolicy", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorcard", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorCardActivity.class, "/qctorg/editfacilitatorcard", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/add_facilitator_card", RouteMeta.build(RouteType.ACTIVITY, AddFacilitatorCardActivity.class, "/qctorg/add_facilitator_card", "qctorg", null, -1, -2147483648));
  }
}
