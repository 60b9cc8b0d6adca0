/*
 * Holds one resolved address, mapped to JSON by fastjson under the given field names, and
 * Serializable. Equality and hashing use the five name fields and both coordinates but ignore
 * wholeAddress, type and areaType. toString gives the most specific non-empty name.
 */
package com.syvetor.step.location;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Objects;

import unnamed.StringDecoder;

public class AddressBean implements Serializable {

    /**
     * Values stored in type; nothing in this class checks them.
     */
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_IP = 2;
    public static final int TYPE_SELECT = 3;

    /**
     * Values stored in areaType; nothing in this class checks them either.
     */
    public static final int AREA_TYPE_SYVETOR = 1;
    public static final int AREA_TYPE_AMAP = 2;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "areaCode")
    public String areaCode;

    @JSONField(name = "district")
    public String district;

    @JSONField(name = "aoiName")
    public String aoiName;


    // 纬度；范围：-90 ~ 90，°正北，°正南
    @JSONField(name = "latitude")
    public double latitude;

    // 经度；范围：-180~180，°正东，°正西
    @JSONField(name = "longitude")
    public double longitude;

    @JSONField(name = "wholeAddress")
    public String wholeAddress;

    @JSONField(name = "type")
    public int type;

    // 数据源类型
    @JSONField(name = "areaType")
    public int areaType;

    /**
     * A coordinate within 0.1 of zero on either axis counts as missing. So an unset (0, 0) bean
     * returns false, and so does (30.5, 0.05).
     */
    public boolean hasLatLong() {
        return Math.abs(latitude) > 0.1 && Math.abs(longitude) > 0.1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressBean that = (AddressBean) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0. This matches how the
        // boxed doubles hash in hashCode below.
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0
                && Objects.equals(province, that.province)
                && Objects.equals(city, that.city)
                && Objects.equals(areaCode, that.areaCode)
                && Objects.equals(district, that.district)
                && Objects.equals(aoiName, that.aoiName);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal beans always hash alike.
        return Objects.hash(province, city, areaCode, district, aoiName, latitude, longitude);
    }

    @Override
    public String toString() {
        // Falls back from aoiName to district, then city, then province, skipping any that is null
        // or empty.
        if (!TextUtils.isEmpty(aoiName)) {
            return aoiName;
        }
        if (!TextUtils.isEmpty(district)) {
            return district;
        }
        if (!TextUtils.isEmpty(city)) {
            return city;
        }
        if (!TextUtils.isEmpty(province)) {
            return province;
        }
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
