/*
 * Loads a rate template on each getTemplate call and passes it to the ITemplate view. A loading
 * indicator is shown before the request and dismissed first in both handlers; errors then show a
 * Fault's message, a fixed network-error text for HttpException or SocketTimeoutException, or call
 * getTemplateFail, with nothing sent to the crash reporter.
 */
package com.brisaria.qctorg.workbench.presenter;

import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.loader.TemplateLoader;
import com.brisaria.qctorg.workbench.view.activity.i.ITemplate;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * @packageName: com.brisaria.qctorg.workbench.presenter
 */
public class TemplatePresenter {

    private ITemplate iTemplate;
    private TemplateLoader templateLoader;

    /**
     * initLoad runs only after the loader has been built.
     */
    public TemplatePresenter(ITemplate iTemplate) {
        this.iTemplate = iTemplate;
        templateLoader = new TemplateLoader();
        iTemplate.initLoad();
    }

    /**
     * Takes no input from the view.
     */
    public void getTemplate() {
        iTemplate.showLoad();
        templateLoader.getTemplate().subscribe(new Consumer<Rate>() {
            @Override
            public void accept(Rate rate) throws Exception {
                iTemplate.dissLoad();
                iTemplate.getTemplateSuccess(rate);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                iTemplate.dissLoad();
                if (throwable instanceof Fault){
                    iTemplate.showFail(throwable.getMessage());
                }else if (throwable instanceof HttpException || throwable instanceof SocketTimeoutException){
                    iTemplate.showFail("网络错误");
                }else {
                    iTemplate.getTemplateFail();
                }
            }
        });
    }
}
