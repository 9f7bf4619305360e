/*
 * Stand-in for CityPicker's JDCityConfig, written for this project: which levels the picker
 * shows. Only province → city → district exists in this stand-in.
 */
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType {
        PRO_CITY_DIS
    }

    /** Accepted for compatibility; the picker always shows province → city → district. */
    public void setShowType(ShowType showType) {
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
