/*
 * Loads one page of merchant audit records. getAuditList reads the page number, page size, a
 * search value and an audit status from the view, asks AuditMchLoader for a ListData of Audit and
 * hands it to the view. No loading indicator is used.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Audit;
import com.brisaria.qctorg.workbench.model.loader.AuditMchLoader;
import com.brisaria.qctorg.workbench.view.fragment.i.IAuditMch;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class AuditMchPresenter {
    private AuditMchLoader auditMchLoader;
    private IAuditMch iAuditMch;

    public AuditMchPresenter(IAuditMch iAuditMch) {
        this.iAuditMch = iAuditMch;
        auditMchLoader = new AuditMchLoader();
    }

    public void getAuditList() {
        // The presenter keeps no paging state, so each call fetches whatever page and size the
        // view currently reports.
        auditMchLoader.auditMchList(iAuditMch.getPageNo(), iAuditMch.getPageSize(),
                iAuditMch.getVal(), iAuditMch.getAuditStatus()).subscribe(new Consumer<ListData<Audit>>() {
            @Override
            public void accept(ListData<Audit> auditListData) throws Exception {
                iAuditMch.getAuditMchListSuccess(auditListData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof Fault) iAuditMch.showFail(throwable.getMessage());
                else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                    iAuditMch.showFail("网络错误");
                } else {
                    // Unclassified errors are both reported to the view and posted to CrashReport,
                    // while Fault and network errors are only shown to the user.
                    iAuditMch.getAuditMchFail();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
