package com.vincent.youjiebao.bean.other;

import java.util.List;

/**
 * 省份: one row of the city list, holding its cities.
 */
public class Province {
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }
}
