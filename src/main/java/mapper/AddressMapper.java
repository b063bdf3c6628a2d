/*
 * Converts a nullable BirthDto into a BirthEntity. The country and date parts go to the static
 * CountryMapper and SdpDateMapper conversions, and the place string is copied. A null DTO or a
 * null field still yields a value: each part gets whatever the sub-mapper returns for null, and
 * place becomes the empty string. The generic map(Object) override casts its argument and forwards
 * to this method.
 */
package mapper;

import app.checks.ObjectHelpers;
import app.mapping.FeatureDecoder;
import app.model.BirthEntity;
import app.model.CountryEntity;
import app.model.SdpDateEntity;
import app.response.common.BirthDto;
import app.response.common.CountryDto;
import app.response.common.SdpDateDto;

public final class AddressMapper extends FeatureDecoder {
    public final CountryMapper countryMapper;
    public final SdpDateMapper sdpDateMapper;

    public AddressMapper(CountryMapper countryMapper, SdpDateMapper sdpDateMapper) {
        ObjectHelpers.checkParameterNotNull("countryMapper", countryMapper);
        ObjectHelpers.checkParameterNotNull("sdpDateMapper", sdpDateMapper);
        this.countryMapper = countryMapper;
        this.sdpDateMapper = sdpDateMapper;
    }

    public final BirthEntity map(BirthDto birthDto) {
        String str = null;
        CountryDto countryDto = birthDto != null ? birthDto.country : null;
        // getClass throws if the injected mapper is null; the conversion itself is static.
        this.countryMapper.getClass();
        CountryEntity map = CountryMapper.map(countryDto);
        SdpDateDto sdpDateDto = birthDto != null ? birthDto.date : null;
        this.sdpDateMapper.getClass();
        SdpDateEntity map2 = SdpDateMapper.map(sdpDateDto);
        if (birthDto != null) {
            str = birthDto.place;
        }
        if (str == null) {
            str = "";
        }
        return new BirthEntity(map, map2, str);
    }

    @Override
    public final Object map(Object obj) {
        return map((BirthDto) obj);
    }
}
