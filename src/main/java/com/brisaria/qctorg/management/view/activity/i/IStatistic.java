/*
 * Contract for a statistics screen: the implementer supplies a flag and a begin and end time, and
 * receives a StatisticsCard and a StatisticsTotal, each with its own failure callback.
 */
package com.brisaria.qctorg.management.view.activity.i;

import com.brisaria.qctorg.common.base.i.IBase;
import com.brisaria.qctorg.management.model.bean.StatisticsCard;
import com.brisaria.qctorg.management.model.bean.StatisticsTotal;

public interface IStatistic extends IBase {

    String getFlag();

    String getBeginTime();

    String getEndTime();

    void getStatCardSuccess(StatisticsCard data);

    void getStatCardFail();

    void getStatTotalSuccess(StatisticsTotal data);

    void getStatTotalFail();

}
