/*
 * Read-only region node holding a name and a nested cityList, so one type describes both provinces
 * and their cities.
 */
package com.brisaria.qctorg.common.bean;

import java.util.List;

/**
 * 省市：省份带下属城市列表，城市的cityList为空
 */
public class City {
    private String name;// 名称
    private List<City> cityList;// 下属城市

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }
}
