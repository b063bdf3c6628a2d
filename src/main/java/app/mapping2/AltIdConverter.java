package app.mapping2;

import app.checks.ObjectHelpers;
import app.entity.ClubEntity;
import mapper.AltIdMapper;
import app.model.AltIdsEntity;
import app.response.common.AltIdsDto;
import app.team.ClubDto;

import collections.MapUtils;

import concurrency.ViewFinder;

import java.util.Map;

import values.AltIdPair;

public final class AltIdConverter extends ViewFinder {
   public final AltIdMapper altIdsMapper;
   // Arabic club names keyed by club abbreviation.
   public final Map altIdNames;

   public AltIdConverter(AltIdMapper altIdsMapper) {
      ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdsMapper);
      this.altIdsMapper = altIdsMapper;
      this.altIdNames = MapUtils.toMap(new AltIdPair[]{new AltIdPair("ABH", "أبها"), new AltIdPair("ADA", "العدالة"), new AltIdPair("AHL", "الأهلي"), new AltIdPair("AKH", "الأخدود"), new AltIdPair("AIN", "العين"), new AltIdPair("ANS", "الأنصار"), new AltIdPair("BAT", "الباطن"), new AltIdPair("DAM", "ضمك"), new AltIdPair("FAI", "الفيصلي"), new AltIdPair("FAT", "الفتح"), new AltIdPair("FEI", "الفيحاء"), new AltIdPair("HAJ", "هجر"), new AltIdPair("HAZ", "الحزم"), new AltIdPair("HIL", "الهلال"), new AltIdPair("ITF", "الاتفاق"), new AltIdPair("ITH", "الاتحاد"), new AltIdPair("KHA", "الخليج"), new AltIdPair("KHL", "الخلود"), new AltIdPair("NAH", "النهضة"), new AltIdPair("NAJ", "نجران"), new AltIdPair("NSR", "النصر"), new AltIdPair("OHO", "أحد"), new AltIdPair("ORO", "العروبة"), new AltIdPair("QAD", "القادسية"), new AltIdPair("RAE", "الرائد"), new AltIdPair("RIY", "الرياض"), new AltIdPair("SHA", "الشباب"), new AltIdPair("SHO", "الشعلة"), new AltIdPair("TAA", "التعاون"), new AltIdPair("TAE", "الطائي"), new AltIdPair("WEH", "الوحدة")});
   }

   /**
    * A null club or null fields give empty strings and zero numbers rather than null text or
    * number fields.
    */
   public final ClubEntity convert(ClubDto club, boolean localized) {
      String abbreviation;
      if (localized) {
         // When localized, the abbreviation is replaced by the mapped name. An abbreviation
         // missing from the map becomes an empty string, not the raw code.
         abbreviation = (String)this.altIdNames.get(club != null ? club.abbreviation : null);
      } else {
         abbreviation = club != null ? club.abbreviation : null;
      }

      if (abbreviation == null) {
         abbreviation = "";
      }

      AltIdsDto altIdsDto = club != null ? club.altIds : null;
      AltIdMapper mapper = this.altIdsMapper;
      mapper.getClass();
      AltIdsEntity altIds = AltIdMapper.map(altIdsDto);
      String country = club != null ? club.country : null;
      if (country == null) {
         country = "";
      }

      String city = club != null ? club.city : null;
      if (city == null) {
         city = "";
      }

      Integer foundedValue;
      int founded;
      // A missing founded year becomes 0.
      if (club != null && (foundedValue = club.founded) != null) {
         founded = foundedValue;
      } else {
         founded = 0;
      }

      Float idValue;
      long id;
      if (club != null && (idValue = club.id) != null) {
         // The id arrives as a Float and is truncated toward zero. A float holds integers exactly
         // only up to 16777216, so larger ids may already differ from the sent value.
         id = (long)idValue.floatValue();
      } else {
         id = 0L;
      }

      String name = club != null ? club.name : null;
      if (name == null) {
         name = "";
      }

      String postalCode = club != null ? club.postalCode : null;
      if (postalCode == null) {
         postalCode = "";
      }

      String shortAbbr = club != null ? club.shortAbbr : null;
      if (shortAbbr == null) {
         shortAbbr = "";
      }

      String shortName = club != null ? club.shortName : null;
      if (shortName == null) {
         shortName = "";
      }

      String source = club != null ? club.source : null;
      if (source == null) {
         source = "";
      }

      return new ClubEntity(abbreviation, altIds, country, city, founded, id, name, postalCode, shortAbbr, shortName, source);
   }

   /**
    * Untyped entry point; the value must be a ClubDto or null, otherwise the cast throws.
    */
   @Override
   public final Object convert(Object value, boolean localized) {
      return this.convert((ClubDto)value, localized);
   }
}
