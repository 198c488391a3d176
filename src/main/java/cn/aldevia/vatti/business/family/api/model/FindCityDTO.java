/*
 * Request body for an area lookup by coordinates; Moshi generates its JSON adapter, which adds lat
 * and lng to the base request fields.
 */
package cn.aldevia.vatti.business.family.api.model;

import cn.aldevia.vatti.base.net.model.BaseRequestParam;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FindCityDTO extends BaseRequestParam {
    private final double lat;
    private final double lng;

    /**
     * Longitude comes first in the argument list, ahead of latitude.
     */
    public FindCityDTO(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public final double getLat() {
        return lat;
    }

    public final double getLng() {
        return lng;
    }
}
