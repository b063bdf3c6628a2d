/*
 * Maps a nullable CountryDto to a CountryEntity of country name, demonym and ISO code. A null DTO
 * or null field becomes the empty string, so the entity never holds null. map(Object) casts its
 * argument and forwards here.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.CountryEntity;
import app.response.common.CountryDto;

public final class CountryMapper extends FeatureDecoder {
    public static CountryEntity map(CountryDto countryDto) {
        String str = null;
        String str2 = countryDto != null ? countryDto.country : null;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = countryDto != null ? countryDto.demonym : null;
        if (str3 == null) {
            str3 = "";
        }
        if (countryDto != null) {
            str = countryDto.isoCode;
        }
        if (str == null) {
            str = "";
        }
        return new CountryEntity(str2, str3, str);
    }

    @Override
    public final Object map(Object obj) {
        return map((CountryDto) obj);
    }
}
