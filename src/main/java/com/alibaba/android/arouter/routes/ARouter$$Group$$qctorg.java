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
import com.brisaria.qctorg.management.view.activity.BenefitActivity;
import com.brisaria.qctorg.management.view.activity.DailyActivity;
import com.brisaria.qctorg.management.view.activity.DailyBenefitActivity;
import com.brisaria.qctorg.management.view.activity.DailyHistoryActivity;
import com.brisaria.qctorg.management.view.activity.DailyReturnActivity;
import com.brisaria.qctorg.management.view.activity.EarningsActivity;
import com.brisaria.qctorg.management.view.activity.EnterAccountActivity;
import com.brisaria.qctorg.management.view.activity.EventSignActivity;
import com.brisaria.qctorg.management.view.activity.HistoryDetailActivity;
import com.brisaria.qctorg.management.view.activity.RedEnvelopeActivity;
import com.brisaria.qctorg.management.view.activity.RedShareActivity;
import com.brisaria.qctorg.management.view.activity.ReturnActivity;
import com.brisaria.qctorg.management.view.activity.StatisticsActivity;
import com.brisaria.qctorg.management.view.activity.WithdrawActivity;
import com.brisaria.qctorg.management.view.activity.WithdrawHistoryActivity;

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
    atlas.put("/qctorg/earning", RouteMeta.build(RouteType.ACTIVITY, EarningsActivity.class, "/qctorg/earning", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/benefit", RouteMeta.build(RouteType.ACTIVITY, BenefitActivity.class, "/qctorg/benefit", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/return", RouteMeta.build(RouteType.ACTIVITY, ReturnActivity.class, "/qctorg/return", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/daily", RouteMeta.build(RouteType.ACTIVITY, DailyActivity.class, "/qctorg/daily", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailybenefit", RouteMeta.build(RouteType.ACTIVITY, DailyBenefitActivity.class, "/qctorg/dailybenefit", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailyreturn", RouteMeta.build(RouteType.ACTIVITY, DailyReturnActivity.class, "/qctorg/dailyreturn", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailyhistory", RouteMeta.build(RouteType.ACTIVITY, DailyHistoryActivity.class, "/qctorg/dailyhistory", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/enteraccount", RouteMeta.build(RouteType.ACTIVITY, EnterAccountActivity.class, "/qctorg/enteraccount", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/statistics", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/qctorg/statistics", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/qctorg/withdraw", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/withdrawhistory", RouteMeta.build(RouteType.ACTIVITY, WithdrawHistoryActivity.class, "/qctorg/withdrawhistory", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/historydetail", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/qctorg/historydetail", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/red", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeActivity.class, "/qctorg/red", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/redShare", RouteMeta.build(RouteType.ACTIVITY, RedShareActivity.class, "/qctorg/redShare", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/eventsuccessactivity", RouteMeta.build(RouteType.ACTIVITY, EventSignActivity.class, "/qctorg/eventsuccessactivity", "qctorg", null, -1, -2147483648));
    // mine
    // workbench
  }
}
