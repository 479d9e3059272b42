package com.brisaria.qctorg.workbench.view.activity.i;

/**
 * SortFacilitatorPolicyTypeActivity的接口回调
 */

public interface ISortFacilitatorPolicyType {
    /**
     * 获取服务商分类政策参数
     *
     * @return 政策类型
     */
    String getPolicyType();

    /**
     * 获取服务商分类政策参数
     *
     * @return 设备类型
     */
    String getDeviceType();

    /**
     * 获取服务商分类政策参数
     *
     * @return 下级服务商ID
     */
    String getSunAgentId();
}
