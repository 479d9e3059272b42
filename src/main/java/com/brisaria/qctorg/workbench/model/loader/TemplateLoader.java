/*
 * Reads and saves the preset template: getTemplate returns it as a Rate, and editTemplate sends a
 * caller-built map. Both go through TemplateService, observe, DataLoad and AutoLoginLoad.
 */
package com.brisaria.qctorg.workbench.model.loader;

import com.brisaria.qctorg.common.http.AutoLoginLoad;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.EncryptRetrofitServiceManager;
import com.brisaria.qctorg.common.http.ObjectLoader;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.service.TemplateService;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class TemplateLoader extends ObjectLoader {
    private TemplateService templateService = EncryptRetrofitServiceManager.getInstance().create(TemplateService.class);


    //查询预设模板
    public Observable<Rate> getTemplate() {
        return observe(templateService.getTemplate("1"))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }
    //创建修改预设模板
    public Observable<String> editTemplate(Map<String,String> map) {
        // The map is forwarded unchanged, and this loader sets no keys of its own, so the caller
        // decides every field sent.
        return observe(templateService.editTemplate(map))
                .map(new DataLoad<>())
                .retryWhen(new AutoLoginLoad());
    }


}
