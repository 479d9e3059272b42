/*
 * Fills the route table that ARouter passes to loadInto for one group. Each key is a path string,
 * and each value is a RouteMeta naming the target class, the route type, the same path and the
 * group. ARouter$$Root$$app maps the group name to this class, so ARouter can load these entries
 * when a path of the group is first looked up rather than at startup. The JSON provider is entered
 * here as a route, and ARouter$$Providers$$app enters it again under the serialization service
 * interface name. Provider routes skip interceptors in ARouter, so the registered LoginInterceptor
 * can apply only to the activity routes.
 */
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
import com.brisaria.qctorg.mine.view.activity.EditSettleActivity;
import com.brisaria.qctorg.mine.view.activity.EditTemplateActivity;
import com.brisaria.qctorg.mine.view.activity.FeedbackActivity;
import com.brisaria.qctorg.mine.view.activity.MassageActivity;
import com.brisaria.qctorg.mine.view.activity.MassageDetailActivity;
import com.brisaria.qctorg.mine.view.activity.PolicyActivity;
import com.brisaria.qctorg.mine.view.activity.SafetyActivity;
import com.brisaria.qctorg.mine.view.activity.SettleActivity;
import com.brisaria.qctorg.mine.view.activity.TemplateActivity;
import com.brisaria.qctorg.mine.view.activity.TransferDetailActivity;
import com.brisaria.qctorg.mine.view.activity.TransferRecordActivity;
import com.brisaria.qctorg.mine.view.activity.UserInfoActivity;
import com.brisaria.qctorg.workbench.view.activity.AddCardActivity;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentApplyActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentDataActivity;
import com.brisaria.qctorg.workbench.view.activity.AgentDataDetailActivity;
import com.brisaria.qctorg.workbench.view.activity.AuditFailActivity;
import com.brisaria.qctorg.workbench.view.activity.AuditMerchantActivity;
import com.brisaria.qctorg.workbench.view.activity.AuthenticationActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorBasicActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorPolicyActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorRateActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorInfoActivity;
import com.brisaria.qctorg.workbench.view.activity.InformationActivity;
import com.brisaria.qctorg.workbench.view.activity.MchInfoAcctivity;
import com.brisaria.qctorg.workbench.view.activity.MchStatisticsActivity;
import com.brisaria.qctorg.workbench.view.activity.MchTotalActivity;
import com.brisaria.qctorg.workbench.view.activity.MerchantActivity;
import com.brisaria.qctorg.workbench.view.activity.OrderManagementActivity;
import com.brisaria.qctorg.workbench.view.activity.PromotionActivity;
import com.brisaria.qctorg.workbench.view.activity.RecruitActivity;
import com.brisaria.qctorg.workbench.view.activity.ShareActivity;
import com.brisaria.qctorg.workbench.view.activity.TerminalActivity;
import com.brisaria.qctorg.workbench.view.activity.TerminalDetailActivity;
import com.brisaria.qctorg.workbench.view.activity.TradeRecordActivity;

import java.util.Map;

/**
 * Routes of group "qctorg", in the form arouter-compiler generates: path to activity.
 */
public class ARouter$$Group$$qctorg implements IRouteGroup {
  /**
   * Keys are compared as exact, case-sensitive strings, and each put replaces any earlier entry
   * with the same key, so every path must stay unique within this method. Every entry passes null
   * for parameter types and the same -1 and -2147483648 as its last two arguments.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // services
    atlas.put("/qctorg/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/qctorg/json", "qctorg", null, -1, -2147483648));
    // login
    atlas.put("/qctorg/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/qctorg/login", "qctorg", null, -1, -2147483648));
    // Callers reach a screen only through its key string. Renaming an activity therefore means
    // updating the class reference here while the key stays the same, so existing navigation calls
    // still match.
    atlas.put("/qctorg/setpassword", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/qctorg/setpassword", "qctorg", null, -1, -2147483648));
    // Key /qctorg/prlicy leads to ProtocolActivity, while /qctorg/policy in the mine section leads
    // to PolicyActivity. They are two distinct entries, and a caller using one never reaches the
    // other.
    atlas.put("/qctorg/prlicy", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/qctorg/prlicy", "qctorg", null, -1, -2147483648));
    // Map keys are case-sensitive, so every caller must use the capital T in bindTel;
    // /qctorg/bindtel would not match this entry.
    atlas.put("/qctorg/bindTel", RouteMeta.build(RouteType.ACTIVITY, BindTelActivity.class, "/qctorg/bindTel", "qctorg", null, -1, -2147483648));
    // main
    atlas.put("/qctorg/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/qctorg/main", "qctorg", null, -1, -2147483648));
    // management
    atlas.put("/qctorg/earning", RouteMeta.build(RouteType.ACTIVITY, EarningsActivity.class, "/qctorg/earning", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/benefit", RouteMeta.build(RouteType.ACTIVITY, BenefitActivity.class, "/qctorg/benefit", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/return", RouteMeta.build(RouteType.ACTIVITY, ReturnActivity.class, "/qctorg/return", "qctorg", null, -1, -2147483648));
    // The daily, dailybenefit, dailyreturn and dailyhistory keys share a prefix but are separate
    // entries. A lookup never falls back from a longer key to a shorter one.
    atlas.put("/qctorg/daily", RouteMeta.build(RouteType.ACTIVITY, DailyActivity.class, "/qctorg/daily", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailybenefit", RouteMeta.build(RouteType.ACTIVITY, DailyBenefitActivity.class, "/qctorg/dailybenefit", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailyreturn", RouteMeta.build(RouteType.ACTIVITY, DailyReturnActivity.class, "/qctorg/dailyreturn", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/dailyhistory", RouteMeta.build(RouteType.ACTIVITY, DailyHistoryActivity.class, "/qctorg/dailyhistory", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/enteraccount", RouteMeta.build(RouteType.ACTIVITY, EnterAccountActivity.class, "/qctorg/enteraccount", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/statistics", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/qctorg/statistics", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/qctorg/withdraw", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/withdrawhistory", RouteMeta.build(RouteType.ACTIVITY, WithdrawHistoryActivity.class, "/qctorg/withdrawhistory", "qctorg", null, -1, -2147483648));
    // Section comments such as management and mine only group these lines for reading. Every entry
    // goes into the same flat map whatever section it sits under.
    atlas.put("/qctorg/historydetail", RouteMeta.build(RouteType.ACTIVITY, HistoryDetailActivity.class, "/qctorg/historydetail", "qctorg", null, -1, -2147483648));
    // The short key /qctorg/red maps to RedEnvelopeActivity, and /qctorg/redShare next to it uses
    // mixed case, so each must be typed exactly as registered.
    atlas.put("/qctorg/red", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeActivity.class, "/qctorg/red", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/redShare", RouteMeta.build(RouteType.ACTIVITY, RedShareActivity.class, "/qctorg/redShare", "qctorg", null, -1, -2147483648));
    // This key ends in eventsuccessactivity yet targets EventSignActivity. Searching for the class
    // name will not find the path, so check this table when tracing navigation to that screen.
    atlas.put("/qctorg/eventsuccessactivity", RouteMeta.build(RouteType.ACTIVITY, EventSignActivity.class, "/qctorg/eventsuccessactivity", "qctorg", null, -1, -2147483648));
    // mine
    atlas.put("/qctorg/massage", RouteMeta.build(RouteType.ACTIVITY, MassageActivity.class, "/qctorg/massage", "qctorg", null, -1, -2147483648));
    // MassageActivity and MassageDetailActivity are reached through /qctorg/massage and
    // /qctorg/massagedetail. Callers must use these keys exactly as written here.
    atlas.put("/qctorg/massagedetail", RouteMeta.build(RouteType.ACTIVITY, MassageDetailActivity.class, "/qctorg/massagedetail", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/qctorg/userinfo", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/qctorg/feedback", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/policy", RouteMeta.build(RouteType.ACTIVITY, PolicyActivity.class, "/qctorg/policy", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/safety", RouteMeta.build(RouteType.ACTIVITY, SafetyActivity.class, "/qctorg/safety", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/template", RouteMeta.build(RouteType.ACTIVITY, TemplateActivity.class, "/qctorg/template", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/edittemplate", RouteMeta.build(RouteType.ACTIVITY, EditTemplateActivity.class, "/qctorg/edittemplate", "qctorg", null, -1, -2147483648));
    // /qctorg/settle and /qctorg/editsettle, like template and edittemplate above, pair a key with
    // an edit- prefixed key. The pairing exists only in the names, and each entry is looked up on
    // its own.
    atlas.put("/qctorg/settle", RouteMeta.build(RouteType.ACTIVITY, SettleActivity.class, "/qctorg/settle", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editsettle", RouteMeta.build(RouteType.ACTIVITY, EditSettleActivity.class, "/qctorg/editsettle", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/transferrecord", RouteMeta.build(RouteType.ACTIVITY, TransferRecordActivity.class, "/qctorg/transferrecord", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/transferdetail", RouteMeta.build(RouteType.ACTIVITY, TransferDetailActivity.class, "/qctorg/transferdetail", "qctorg", null, -1, -2147483648));
    // workbench
    atlas.put("/qctorg/agentapply", RouteMeta.build(RouteType.ACTIVITY, AgentApplyActivity.class, "/qctorg/agentapply", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/agentdata", RouteMeta.build(RouteType.ACTIVITY, AgentDataActivity.class, "/qctorg/agentdata", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/agentdatadetail", RouteMeta.build(RouteType.ACTIVITY, AgentDataDetailActivity.class, "/qctorg/agentdatadetail", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/promotion", RouteMeta.build(RouteType.ACTIVITY, PromotionActivity.class, "/qctorg/promotion", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/recruit", RouteMeta.build(RouteType.ACTIVITY, RecruitActivity.class, "/qctorg/recruit", "qctorg", null, -1, -2147483648));
    // /qctorg/share opens the workbench ShareActivity, and /qctorg/redShare is a different key for
    // RedShareActivity. Lookup never confuses the two.
    atlas.put("/qctorg/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/qctorg/share", "qctorg", null, -1, -2147483648));
    // Although it sits in the workbench section, the key /qctorg/management opens
    // OrderManagementActivity and not a class from the management package.
    atlas.put("/qctorg/management", RouteMeta.build(RouteType.ACTIVITY, OrderManagementActivity.class, "/qctorg/management", "qctorg", null, -1, -2147483648));
    // The mixed-case key /qctorg/recordList targets TradeRecordActivity. It matches neither the
    // class name nor the lowercase style of its neighbours, so copy it exactly.
    atlas.put("/qctorg/recordList", RouteMeta.build(RouteType.ACTIVITY, TradeRecordActivity.class, "/qctorg/recordList", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/merchant", RouteMeta.build(RouteType.ACTIVITY, MerchantActivity.class, "/qctorg/merchant", "qctorg", null, -1, -2147483648));
    // The target class name is MchInfoAcctivity as written, and both the import and this reference
    // must use it. Callers see only /qctorg/mchinfo.
    atlas.put("/qctorg/mchinfo", RouteMeta.build(RouteType.ACTIVITY, MchInfoAcctivity.class, "/qctorg/mchinfo", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/mchstatistics", RouteMeta.build(RouteType.ACTIVITY, MchStatisticsActivity.class, "/qctorg/mchstatistics", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/addcard", RouteMeta.build(RouteType.ACTIVITY, AddCardActivity.class, "/qctorg/addcard", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/mchtotal", RouteMeta.build(RouteType.ACTIVITY, MchTotalActivity.class, "/qctorg/mchtotal", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/facilitator", RouteMeta.build(RouteType.ACTIVITY, FacilitatorActivity.class, "/qctorg/facilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/addfacilitator", RouteMeta.build(RouteType.ACTIVITY, AddFacilitatorActivity.class, "/qctorg/addfacilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/facilitatorinfo", RouteMeta.build(RouteType.ACTIVITY, FacilitatorInfoActivity.class, "/qctorg/facilitatorinfo", "qctorg", null, -1, -2147483648));
    // /qctorg/editfacilitator has no suffix and opens EditFacilitatorBasicActivity. Rate, policy
    // and card editing use the suffixed keys on the next lines.
    atlas.put("/qctorg/editfacilitator", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorBasicActivity.class, "/qctorg/editfacilitator", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorrate", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorRateActivity.class, "/qctorg/editfacilitatorrate", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorpolicy", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorPolicyActivity.class, "/qctorg/editfacilitatorpolicy", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/editfacilitatorcard", RouteMeta.build(RouteType.ACTIVITY, EditFacilitatorCardActivity.class, "/qctorg/editfacilitatorcard", "qctorg", null, -1, -2147483648));
    // This key uses underscores, unlike every other path in the group, so
    // /qctorg/addfacilitatorcard would not match it. /qctorg/addcard on an earlier line is a
    // separate route to AddCardActivity.
    atlas.put("/qctorg/add_facilitator_card", RouteMeta.build(RouteType.ACTIVITY, AddFacilitatorCardActivity.class, "/qctorg/add_facilitator_card", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/terminal", RouteMeta.build(RouteType.ACTIVITY, TerminalActivity.class, "/qctorg/terminal", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/terminaldetail", RouteMeta.build(RouteType.ACTIVITY, TerminalDetailActivity.class, "/qctorg/terminaldetail", "qctorg", null, -1, -2147483648));
    // Key /qctorg/auditmechant opens AuditMerchantActivity. The key differs from the class name,
    // so search for the key string, not the class, to find callers.
    atlas.put("/qctorg/auditmechant", RouteMeta.build(RouteType.ACTIVITY, AuditMerchantActivity.class, "/qctorg/auditmechant", "qctorg", null, -1, -2147483648));
    // Key /qctorg/aidutfail opens AuditFailActivity, and callers must use the key as spelled here.
    atlas.put("/qctorg/aidutfail", RouteMeta.build(RouteType.ACTIVITY, AuditFailActivity.class, "/qctorg/aidutfail", "qctorg", null, -1, -2147483648));
    atlas.put("/qctorg/authentication", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/qctorg/authentication", "qctorg", null, -1, -2147483648));
    // The method keeps no state of its own, so calling it again with the same map puts identical
    // values under the same keys.
    atlas.put("/qctorg/information", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/qctorg/information", "qctorg", null, -1, -2147483648));
  }
}
