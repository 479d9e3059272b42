package com.brisaria.qctorg.common.addresschoose;

import com.brisaria.qctorg.common.bean.City;

/**
 * Receives the province and city confirmed in ProviceSelectView, once they have passed its region
 * checks.
 */
public interface ProviceViewImpl {
    void setAddress(City selectProvice, City selectCity);
}
