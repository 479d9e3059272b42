/*
 * Drives a merchant basic-info screen through the IBasicInfo view: each public method reads its
 * inputs from the view, starts one request on a loader built in the constructor, and sends the
 * result or error back to view callbacks. Errors are sorted the same way in every method. A Fault
 * shows its own message, an HttpException or socket timeout shows a fixed network-error text, and
 * anything else goes to that method's own failure callback. Only auditBasicInfo drives the loading
 * indicator and writes to the stored User.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.addresschoose.CityLoader;
import com.brisaria.qctorg.common.bean.City;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.model.loader.AuditLoader;
import com.brisaria.qctorg.workbench.model.loader.MccLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IBasicInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;

public class BasicInfoPresenter {

    /**
     * The view is both the source of every request parameter and the target of every result.
     */
    private IBasicInfo iBasicInfo;
    /**
     * There is one loader per backend area; all three are created in the constructor and reused by
     * every later call.
     */
    private AuditLoader auditLoader;
    private CityLoader cityLoader;
    private MccLoader mccLoader;

    public BasicInfoPresenter(IBasicInfo basicInfo) {
        this.iBasicInfo = basicInfo;
        auditLoader = new AuditLoader();
        cityLoader=  new CityLoader();
        mccLoader = new MccLoader();
    }

    //获取商户信息
    public void getBasicInfo() {

        // Step, model and number are read from the view at call time, so the request uses whatever
        // the screen holds now. No loading indicator is shown for this fetch.
        auditLoader.getAuditInfo(iBasicInfo.getStep(),iBasicInfo.getModel(),iBasicInfo.getNo())
                .subscribe(new Consumer<UnfinishedInfo>() {
                    @Override
                    public void accept(UnfinishedInfo unfinishedInfo) throws Exception {
                        iBasicInfo.getBasicInfoSuccess(unfinishedInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Fault is checked first, so its message is shown as is. Only the
                        // unclassified case is reported to Bugly as a caught exception; network
                        // failures are not.
                        if (throwable instanceof Fault) {
                            iBasicInfo.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iBasicInfo.showFail("网络错误");
                        } else {
                            iBasicInfo.getBasicInfoFail();
                            CrashReport.postCatchedException(throwable);
                        }
                    }
                });
    }

    //进件信息基本信息
    public void auditBasicInfo() {

        // initLoad runs on every submit, just before showLoad, rather than once in the constructor
        // as the facilitator edit presenters do.
        iBasicInfo.initLoad();
        iBasicInfo.showLoad();
        auditLoader.audit(
                iBasicInfo.getStep(),iBasicInfo.getMchJson(),
                iBasicInfo.getModel(),
                iBasicInfo.getNo(),
                iBasicInfo.getToken())
                .subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                iBasicInfo.dissLoad();
               // The returned string becomes the user's unfinished id. The saved User is read,
               // updated and written back before the view is told, so anything
               // auditBasicInfoSuccess does already finds the new id saved.
               User user = ObjectUtils.getObject(new User());
               user.setUnfinishedId(s);
                ObjectUtils.saveObject(user);
                iBasicInfo.auditBasicInfoSuccess(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // dissLoad runs before the error is classified, so the indicator closes on every
                // failure branch.
                iBasicInfo.dissLoad();
                if (throwable instanceof Fault) {
                    iBasicInfo.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                    iBasicInfo.showFail("网络错误");
                }else{
                    iBasicInfo.auditBasicInfoFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });

    }

    //查询城市列表
    public void getCityList() {

        // The city list fetch takes no parameters and shows no indicator. Unlike getBasicInfo, its
        // unclassified errors go only to getCityFail and are not reported to Bugly.
        cityLoader.getCityList()
                .subscribe(new Consumer<List<City>>() {
                    @Override
                    public void accept(List<City> list) throws Exception {
                        iBasicInfo.getCitySuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iBasicInfo.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iBasicInfo.showFail("网络错误");
                        } else {
                            iBasicInfo.getCityFail();
                        }

                    }
                });

    }

    //获取MCC列表
    public void getReMcc() {
        // The MCC list follows the same flow as getCityList: no indicator, and an unclassified
        // error reaches getReMccFail without a crash report.
        mccLoader.getReMcc()
                .subscribe(new Consumer<List<MCC>>() {
                    @Override
                    public void accept(List<MCC> list) throws Exception {
                        iBasicInfo.getReMccSuccess(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof Fault) {
                            iBasicInfo.showFail(throwable.getMessage());
                        }else if (throwable instanceof HttpException||throwable instanceof SocketTimeoutException) {
                            iBasicInfo.showFail("网络错误");
                        } else {
                            iBasicInfo.getReMccFail();
                        }
                    }
                });
    }
}
