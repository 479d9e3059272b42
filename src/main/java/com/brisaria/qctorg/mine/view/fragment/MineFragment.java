/*
 * Builds the account ("mine") screen and ties it to two presenters through the IBaseInfo and IMine
 * callbacks. onCreateView inflates the layout, binds views with ButterKnife and hides the policy
 * and settlement rows for SALES users. Whenever setUserVisibleHint runs, the presenters are
 * created if needed and asked for base info and notices; their callbacks fill the header and
 * toggle the unread-notice dot. For a password change, the dialog's input is stored in fields, and
 * amendPwd reads it back through getInputCode and getNewPwd. Most other rows simply route through
 * ARouter.
 */
package com.brisaria.qctorg.mine.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.dialog.CommomDialog;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.model.bean.Share;
import com.brisaria.qctorg.mine.presenter.MinePresenter;
import com.brisaria.qctorg.mine.view.dialog.AmendDialog;
import com.brisaria.qctorg.mine.view.fragment.i.IMine;
import com.brisaria.qctorg.wxapi.WeChatUtil;

import java.util.List;

/**
 * 我的
 */

@SuppressWarnings("ALL")
public class MineFragment extends BaseFragment implements IBaseInfo, IMine {

    @BindView(R.id.mine_avatar_iv)
    ImageView mineAvatarIv;
    @BindView(R.id.mine_mch_name)
    TextView mineMchName;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_policy)
    LinearLayout minePolicy;
    @BindView(R.id.mine_massage)
    LinearLayout mineMassage;
    @BindView(R.id.mine_service_phone_tv)
    TextView mineServicePhoneTv;
    Unbinder unbinder;
    @BindView(R.id.mine_see)
    View mineSee;
    @BindView(R.id.mine_settlementInfo)
    LinearLayout mineSettlementInfo;
    @BindView(R.id.mine_status_view)
    View mineStatusView;

    /**
     * Holds the dialog's verification code and new password between the submit click and the
     * presenter reading them via getInputCode and getNewPwd.
     */
    private String inputCode;
    private String newPws;
    /**
     * Set by getShareSuccess just before the share sheet opens; the sheet's item handlers read it.
     */
    private Share share;
    /**
     * Starts as an empty BaseInfo so the service-phone dialog always has an object to read, until
     * getBaseInfoSuccess replaces it.
     */
    private BaseInfo baseInfo = new BaseInfo();
    /**
     * Kept so the code and password callbacks can start the dialog's timer or dismiss it after the
     * presenter answers.
     */
    private AmendDialog amendDialog;
    /**
     * Read once when the fragment is constructed and used by initView for the role check;
     * getNoticeType reads a fresh User instead.
     */
    User user = ObjectUtils.getObject(new User());


    /**
     * Both presenters are created lazily in initPresenter, not in onCreate.
     */
    private BaseInfoPresenter baseInfoPresenter;
    private MinePresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null, false);
        StatusBarUtils.with(getActivity()).init();
        // Binding must come before initView, which touches bound fields; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void setData() {
        super.setData();
        QMUIStatusBarHelper.setStatusBarDarkMode(getHoldingActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both presenters are rebuilt if either is null, then both requests fire on every call,
        // whatever the value of isVisibleToUser.
        if (baseInfoPresenter == null || presenter == null)
            initPresenter();
        baseInfoPresenter.getBaseInfo();
        presenter.getNotice();
    }

    private void initPresenter() {
        baseInfoPresenter = new BaseInfoPresenter(this);
        presenter = new MinePresenter(this);
    }

    /**
     * 销售人员需要去掉相关按钮
     */
    private void initView() {
        // Sizing this spacer to the status bar height keeps the header content from being drawn
        // under the status bar.
        mineStatusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIStatusBarHelper.getStatusbarHeight(getContext())));
        // Only the exact role "SALES" hides the policy and settlement rows; any other value,
        // including null, shows them.
        if ("SALES".equals(user.getAppType())) {
            minePolicy.setVisibility(View.GONE);
            mineSettlementInfo.setVisibility(View.GONE);
        } else {
            minePolicy.setVisibility(View.VISIBLE);
            mineSettlementInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of these row handlers only opens an ARouter path; the path strings must match the
     * routes registered on the target screens.
     */
    @OnClick(R.id.mine_massage)
    public void mineMassage() {
        ARouter.getInstance().build("/qctorg/massage").navigation();
    }

    @OnClick(R.id.mine_userinfo)
    public void mineAvatar() {
        ARouter.getInstance().build("/qctorg/userinfo").navigation();
    }

    @OnClick(R.id.mine_settlementInfo)
    public void mineUserinfo() {
        ARouter.getInstance().build("/qctorg/settle").navigation();
    }

    @OnClick(R.id.mine_policy)
    public void minePolicy() {
        ARouter.getInstance().build("/qctorg/policy").navigation();
    }

    @OnClick(R.id.mine_template)
    public void mineTemplate() {
        ARouter.getInstance().build("/qctorg/template").navigation();
    }

    @OnClick(R.id.mine_safety)
    public void mineSafety() {
        ARouter.getInstance().build("/qctorg/safety").navigation();
    }

    @OnClick(R.id.mine_feedback)
    public void mineFeedback() {
        ARouter.getInstance().build("/qctorg/feedback").navigation();
    }

    @OnClick(R.id.mine_change_password)
    public void safetyChangePassword() {
        // The dialog's two callbacks split the flow: getCode asks the presenter to send a code,
        // and onClick submits the change.
        amendDialog = new AmendDialog(getContext(), R.style.dialog, new AmendDialog.OnCloseListener() {
            @Override
            public void getCode() {
                //获取验证码
                presenter.getCode();
            }

            @Override
            public void onClick(String verify, String newPassword) {
                // Stored before amendPwd because the presenter pulls these values through the
                // getter methods rather than receiving them as arguments.
                inputCode = verify;
                newPws = newPassword;
                //启用修改密码接口
                presenter.amendPwd();
            }
        });
        amendDialog.show();
    }

    @OnClick(R.id.mine_service_phone)
    public void mineServicePhone() {
        CommomDialog dialog = new CommomDialog(getContext(), R.style.dialog, "是否拨打客服热线", 1, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog1, boolean confirm) {
                if (confirm) {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + baseInfo.getServiceTel()));
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; the number comes from the latest baseInfo.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MineFragment.this.startActivity(intent);
                    dialog1.dismiss();
                }
                dialog1.dismiss();
            }
        });
        dialog.setPositiveButton("拨打").setNegativeButton("取消").show();
    }

    @OnClick(R.id.mine_userage)
    public void onMineUserageClicked() {
        // Usage terms and protocol share one route and are told apart by the "type" extra;
        // greenChannel makes ARouter skip its interceptors for this jump.
        ARouter.getInstance().build("/qctorg/prlicy").withString("type", "userage").greenChannel().navigation();
    }

    @OnClick(R.id.mine_protocol)
    public void onMineProtocolClicked() {
        ARouter.getInstance().build("/qctorg/prlicy").withString("type", "protocol").greenChannel().navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the presenter callbacks check for
        // null views before touching them.
        unbinder.unbind();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        // The data is still stored when the view is gone, so a later dial uses the fresh number
        // even though the header is not updated.
        if (mineAvatarIv == null) {
            return;
        }
        // The avatar URL is the fixed prefix joined directly to headImg; for example, a headImg of
        // "/a.png" yields the prefix followed by "/a.png". The head icon is the placeholder.
        String url = "https://cdn.example/file" + baseInfo.getHeadImg();
        ImageUtils.loadCircleImage(url, R.drawable.my_ico_head, mineAvatarIv);
        mineMchName.setText(baseInfo.getName());
        minePhone.setText(baseInfo.getMobile());
        mineServicePhoneTv.setText(baseInfo.getServiceTel());
    }

    @Override
    public void getBaseInfFail() {

    }

    private void showSimpleBottomSheetGrid() {
        new QMUIBottomSheet.BottomGridSheetBuilder(getContext())
                .addItem(R.drawable.icon_more_operation_share_friend, "分享到微信", 0, 0)
                .addItem(R.drawable.icon_more_operation_share_moment, "分享到朋友圈", 1, 0)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the third argument given to addItem: 0 for the chat share, 1
                        // for the moments share. It is passed on as the first argument of
                        // wxShareUrl.
                        int tag = (int) itemView.getTag();

                        switch (tag) {
                            case 0:
                                //分享到微信
                                WeChatUtil weChatUtil = new WeChatUtil(getContext());
                                weChatUtil.wxShareUrl(0, share.getShareUrl(), share.getTitle(), share.getContent());
                                break;
                            case 1:
                                //分享到朋友圈
                                WeChatUtil weChatUtil1 = new WeChatUtil(getContext());
                                weChatUtil1.wxShareUrl(1, share.getShareUrl(), share.getTitle(), share.getContent());
                                break;
                        }
                    }
                })
                .build().show();
    }

    @Override
    public int getPageSize() {
        // Together with getPageNo returning 1, only the first 40 notices are fetched for the
        // unread check.
        return 40;
    }

    @Override
    public String getNoticeType() {
        // The notice type follows the stored user's role: "SALES_APP" for SALES, and "AGENT_APP"
        // for any other role.
        if ("SALES".equals(ObjectUtils.getObject(new User()).getAppType())) {
            return "SALES_APP";
        }
        return "AGENT_APP";
    }

    @Override
    public String getNoticeLabel() {
        return null;
    }

    @Override
    public int getPageNo() {
        return 1;
    }


    @Override
    public String getInputCode() {
        return this.inputCode;
    }

    @Override
    public String getNewPwd() {
        return this.newPws;
    }

    @Override
    public void getNoticeSuccess(ListData<Notice> noticeListData) {
        //判断notice的内容是否与之前的相同,相同则不显示红点
        if (mineSee == null) {
            return;
        }
        // Locally stored notices, keyed by "noticeId", count as already seen.
        List<Notice> listObject = ObjectUtils.getListObject(new Notice(), "noticeId");
        List<Notice> list = noticeListData.getList();
        // The dot is hidden only when every fetched notice's id is found among the stored ones.
        // For example, fetched ids [3, 5] with stored [5, 3] hide it, while fetched [3, 7] show it
        // at 7. An empty fetch hides it, and an empty store shows it.
        if (list.size() > 0) {
            if (listObject != null && listObject.size() > 0) {
                boolean isSee = false;
                for (Notice notice : list) {
                    for (Notice l : listObject) {
                        if (l.getNoticeId() == notice.getNoticeId()) {
                            isSee = true;
                            break;
                        }
                        // Reset on each non-matching stored entry, so isSee ends true only if a
                        // match broke out of the inner loop.
                        isSee = false;
                    }
                    if (!isSee) {
                        break;
                    }
                }
                if (isSee) {
                    mineSee.setVisibility(View.INVISIBLE);
                } else {
                    mineSee.setVisibility(View.VISIBLE);
                }
            } else {
                mineSee.setVisibility(View.VISIBLE);
            }
        } else {
            mineSee.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getNoticeFail() {

    }

    @Override
    public void getCodeSuccess() {
        PromptToast.makeText(getContext(), "验证码已发送", true).show();
        // The dialog's timer is started only after the presenter reports the code as sent.
        amendDialog.startTime();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(getContext(), "验证码获取失败", false).show();
    }

    @Override
    public void amendPwdSuccess() {
        amendDialog.dismiss();
        PromptToast.makeText(getContext(), "修改成功", true).show();
        // Every activity is finished and the login screen opened, so the user has to sign in again
        // with the new password.
        ViewManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/qctorg/login").greenChannel().navigation();
    }

    @Override
    public void amendPwdFail() {
        PromptToast.makeText(getContext(), "修改失败", false).show();
    }

    @Override
    public void getShareSuccess(Share share) {
        // Must be stored before the sheet is shown, because its click handlers read this field.
        this.share = share;
        //显示分享对话框
        showSimpleBottomSheetGrid();
    }

    @Override
    public void getShareFail() {

    }

}
