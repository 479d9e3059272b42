/*
 * View contract for red wallet data. It receives a paged RedHelper list, a paged collection record
 * list and a single RedHelper, each through its own callback, and supplies the paging values for
 * those queries.
 */
package com.brisaria.qctorg.management.view.fragment.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;
import com.brisaria.qctorg.management.model.bean.RedHelper;

public interface IRed extends IBase {



    void getRedWalletSuccess(ListData<RedHelper> redHelperListData);


    int getPageNo();
    int getPageSize();

    void getRedSuccess(ListData<RedCollectionRecordForm>  redCollectionRecordFormList);

    void getRedFail();

    void getOneWalletSuccess(RedHelper redHelper);

    /**
     * The argument is typed as Object, so an implementation has to check its runtime type before
     * use.
     */
    void proportionUser(Object redHelper);
}
