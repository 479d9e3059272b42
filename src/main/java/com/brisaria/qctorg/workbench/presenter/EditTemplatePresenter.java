/*
 * Drives an edit-template screen through its IEditTemplate view. One call fetches the current Rate
 * from TemplateLoader, and another submits the view's map of edits. Each request sits between
 * showLoad and dissLoad and ends in a success callback or one of three failure kinds. The view
 * must be ready when the presenter is built, because the constructor calls initLoad on it at once.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.loader.TemplateLoader;
import com.brisaria.qctorg.workbench.view.activity.i.IEditTemplate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * VIEW：IEditTemplate
 */
public class EditTemplatePresenter {
    private IEditTemplate iTemplate;
    private TemplateLoader templateLoader;

    public EditTemplatePresenter(IEditTemplate iTemplate) {
        this.iTemplate = iTemplate;
        templateLoader = new TemplateLoader();
        iTemplate.initLoad();
    }

    /**
     * Loading is shown before the request starts, and dissLoad runs first in both callbacks, so
     * the indicator is cleared whether the Rate arrives or the call fails.
     */
    public void getTemplate(){
        iTemplate.showLoad();
        templateLoader.getTemplate()
                .subscribe(new Consumer<Rate>() {
                    @Override
                    public void accept(Rate rate) throws Exception {
                        iTemplate.dissLoad();
                        iTemplate.getTemplateSuccess(rate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iTemplate.dissLoad();
                        // Fault is tested first, so its own message reaches the user. HTTP status
                        // errors and socket timeouts share one generic network-error text.
                        // Anything else falls to getTemplateFail with no message.
                        if (throwable instanceof Fault) {
                            iTemplate.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTemplate.showFail("网络错误");
                        } else {
                            iTemplate.getTemplateFail();
                        }
                    }
                });
    }

    public void editTemplate(){
        iTemplate.showLoad();
        // getMap is read once, when the request is built, so edits the view makes after this line
        // are not sent. The String the loader emits is ignored, and only success is signalled.
        templateLoader.editTemplate(iTemplate.getMap())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String rate) throws Exception {
                        iTemplate.dissLoad();
                        iTemplate.getEditTemplateSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        iTemplate.dissLoad();
                        if (throwable instanceof Fault) {
                            iTemplate.showFail(throwable.getMessage());
                        } else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException) {
                            iTemplate.showFail("网络错误");
                        } else {
                            iTemplate.getEditTemplateFail();
                        }
                    }
                });
    }
}
